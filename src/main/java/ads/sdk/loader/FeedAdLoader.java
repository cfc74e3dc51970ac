/*
 * Requests one feed ad from the KsAdSDK load manager for a numeric placement id and reports its
 * outcome to a single AdCallbacks.SizedErrorCallback. The result arrives in an anonymous
 * FeedAdListener. SDK errors are forwarded unchanged, while an empty list, a null first ad or a
 * null view each end in onError with Integer.MIN_VALUE. On success the first ad gets an
 * interaction listener that maps clicks, shows and dislikes to onClick, onShown and onClosed, and
 * then its view is handed to onLoaded. The loader has no fields, so each call stands alone.
 */
package ads.sdk.loader;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import util.StringDecoder;

import java.util.List;

public class FeedAdLoader {

    public FeedAdLoader(Activity activity) {
    }

    /**
     * Calls chainedSimpleNameTwice and discards its result, then returns the runtime simple name
     * written twice.
     */
    private String chainedSimpleName() {
        chainedSimpleNameTwice();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty() == true) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    private void idleThenDoubleName() {
        for (int idleIndex = 0; idleIndex < 99; idleIndex++) {
        }
        simpleNameDoubled();
    }

    private void idleBeforeSimpleName() {
        for (int idleIndex = 0; idleIndex < 75; idleIndex++) {
        }
        simpleNameTwice();
    }

    // 加载feed广告
    public void loadFeedAd2(Activity activity, String posId, float width, float height, final AdCallbacks.SizedErrorCallback callback) {
        // The id is trimmed before parsing, so " 123 " becomes 123L. A null id throws
        // NullPointerException at trim and a non-numeric one throws NumberFormatException, both
        // before any request is made.
        KsScene scene = new KsScene.Builder(Long.valueOf(posId.trim()))
                .build();
        KsAdSDK.getLoadManager().loadFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onError(i, s);
                }
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                // Only the first element is used and any further ads are ignored.
                // Integer.MIN_VALUE marks failures detected here, as distinct from the SDK's own
                // codes passed through onError above.
                if (list == null || list.isEmpty()) {
                    if (callback != null) {
                        callback.onError(Integer.MIN_VALUE, StringDecoder.decode(""));
                    }
                    return;
                }
                final KsFeedAd ksFeedAd = list.get(0);
                if (ksFeedAd == null) {
                    if (callback != null) {
                        callback.onError(Integer.MIN_VALUE, StringDecoder.decode(""));
                    }
                    return;
                }

                // The listener is attached before the view is created. Download-tip dialog events
                // are not forwarded to the callback.
                ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        if (callback != null) {
                            callback.onClick();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            // onShown receives null for both arguments because this listener has
                            // no data to pass.
                            callback.onShown(null, null);
                        }
                    }

                    @Override
                    public void onDislikeClicked() {
                        if (callback != null) {
                            callback.onClosed();
                        }
                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {

                    }

                    @Override
                    public void onDownloadTipsDialogShow() {

                    }
                });


                // The view is built from the activity argument of loadFeedAd2, which the anonymous
                // listener captures.
                View feedView = ksFeedAd.getFeedView(activity);

                if (feedView == null) {
                    if (callback != null) {
                        callback.onError(Integer.MIN_VALUE, StringDecoder.decode(""));
                    }
                    return;
                }

                if (callback != null) {
                    callback.onLoaded(feedView);
                }
            }
        });
    }

    private void idleWait() {
        for (int idleIndex = 0; idleIndex < 65; idleIndex++) {
        }
    }

    /**
     * Returns the runtime class's simple name twice, for example "FeedAdLoaderFeedAdLoader". An
     * anonymous subclass has an empty simple name, and that empty string is returned unchanged.
     */
    public String simpleNameDoubled() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() == true ? simpleName : simpleName + simpleName;
    }

    public String simpleNameTwice() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() == true ? simpleName : simpleName + simpleName;
    }

    /**
     * The simpleNameTwice result is discarded, so the return value is the same as calling
     * simpleNameTwice directly.
     */
    public String chainedSimpleNameTwice() {
        simpleNameTwice();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty() == true) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public void idleThenNameCheck() {
        for (int idleIndex = 0; idleIndex < 9; idleIndex++) {
        }
        simpleNameTwice();
    }

    public void close() {
    }
}
