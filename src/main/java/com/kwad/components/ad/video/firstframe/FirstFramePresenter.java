/*
 * Shows a still image of the ad video's first frame until playback starts. On bind it reads the
 * first-frame info from the ad. When its URL is non-empty, it posts a task to the root view that
 * sizes the image view to the frame's width and height and loads the URL. It then registers a
 * play-state listener that hides the image once the video is playing. Unbinding removes a task
 * that has not run yet, and the base class removes the listener.
 */
package com.kwad.components.ad.video.firstframe;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.kwad.components.ad.video.kwai.BaseVideoPresenter;
import com.kwad.components.core.video.VideoPlayStateListenerAdapter;
import com.kwad.sdk.R;
import com.kwad.sdk.base.util.DeviceUtils;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdInfoUtils;
import com.kwad.sdk.core.response.model.NewsItemModel;

public final class FirstFramePresenter extends BaseVideoPresenter {
    public ImageView firstFrameView;
    public NewsItemModel firstFrameInfo;
    /**
     * Posted rather than run directly, so it runs later from the root view's message queue;
     * onUnbind removes it if it is still pending. Clearing the drawable first keeps an earlier
     * image from showing while the new one loads.
     */
    private Runnable firstFrameTask = new Runnable() {
        @Override
        public final void run() {
            ImageView imageView = FirstFramePresenter.this.firstFrameView;
            NewsItemModel newsItemModel = FirstFramePresenter.this.firstFrameInfo;
            DeviceUtils.setViewSize(imageView, newsItemModel.mWidth, newsItemModel.mHeight);
            FirstFramePresenter.this.firstFrameView.setImageDrawable(null);
            FirstFramePresenter firstFramePresenter = FirstFramePresenter.this;
            KSImageLoader.loadImage(firstFramePresenter.firstFrameView, firstFramePresenter.firstFrameInfo.mUrl, firstFramePresenter.adContext.mAdTemplate);
        }
    };

    @Override
    public final void onBind() {
        super.onBind();
        this.firstFrameInfo = AdInfoUtils.getFirstFrameInfo(AdInfoHelper.getAdInfo(this.adContext.mAdTemplate));
        // With an empty URL nothing is posted and no new listener is registered.
        if (TextUtils.isEmpty(this.firstFrameInfo.mUrl)) {
            return;
        }
        this.mRootView.post(this.firstFrameTask);
        this.firstFrameView.setVisibility(View.VISIBLE);
        // Hide the first frame once the video starts playing
        this.mVideoPlayStateListener = new VideoPlayStateListenerAdapter() {
            @Override
            public final void onVideoPlaying() {
                super.onVideoPlaying();
                if (FirstFramePresenter.this.firstFrameView.getVisibility() == View.VISIBLE) {
                    FirstFramePresenter.this.firstFrameView.setVisibility(View.GONE);
                }
            }
        };
        // BaseVideoPresenter.onUnbind removes this listener when the presenter is unbound.
        this.adContext.videoPlayController.addVideoPlayStateListener(this.mVideoPlayStateListener);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.firstFrameView = (ImageView) findViewById(R.id.ksad_video_first_frame);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        this.mRootView.removeCallbacks(this.firstFrameTask);
    }
}
