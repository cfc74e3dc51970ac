/*
 * Robolectric tests of the app's ad loaders against a local ad server that serves files from
 * src/test/resources/adserver. Each callback is recorded as a short string in events, in arrival
 * order, and the tests assert the exact sequence. The feed tests load through FeedAdLoader and
 * inspect the returned FeedTextImageView. The reward tests drive RewardVideoLoader with fills
 * registered on RewardVideoAd, and the last test checks that the popup and reward helpers fail
 * every load. A server is started before each test and closed after it.
 */
package ads.sdk.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import adserver.LocalAdServer;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.kwad.components.ad.feed.widget.FeedTextImageView;
import com.kwad.sdk.api.KsAdSDK;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.MainLooper;

@RunWith(RobolectricTestRunner.class)
public class AppAdsTest {
    /**
     * JUnit makes a new test instance per method, so every test gets a fresh activity and an empty
     * events list. The activity hosts the loaders and records the activities they start.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();
    private LocalAdServer server;
    private View feedView;

    @Before
    public void startServer() throws Exception {
        server = new LocalAdServer(new File("src/test/resources/adserver"));
        // The feed SDK's server URL is static, so it is reset here before every test; this undoes
        // the bad URL that one test sets.
        KsAdSDK.setServerUrl(server.getUrl());
    }

    @After
    public void stopServer() {
        server.close();
    }

    /**
     * Shared by the feed tests and the reward-helper test. onLoaded also keeps the view, so
     * loadFeed can return it.
     */
    private final AdCallbacks.SizedErrorCallback feedCallback = new AdCallbacks.SizedErrorCallback() {
        @Override
        public void onError(int code, String msg) {
            events.add("error " + code + " " + msg);
        }

        @Override
        public void onClick() {
            events.add("click");
        }

        @Override
        public void onShown(Object ad, Object extra) {
            events.add("shown");
        }

        @Override
        public void onClosed() {
            events.add("closed");
        }

        @Override
        public void onLoaded(View adView) {
            events.add("loaded");
            feedView = adView;
        }
    };

    private FeedTextImageView loadFeed(String posId) {
        new FeedAdLoader(activity).loadFeedAd2(activity, posId, 300, 200, feedCallback);
        // Runs the main looper until the first callback arrives, either loaded or an error. On an
        // error feedView stays null, and the cast returns null.
        MainLooper.idleUntil(() -> !events.isEmpty());
        return (FeedTextImageView) feedView;
    }

    @Test
    public void feedAdIsLoadedShownClickedAndDisliked() {
        FeedTextImageView view = loadFeed("101");
        // Loading alone reports only loaded. The shown event appears later, once the view has been
        // set as content and used.
        assertEquals(List.of("loaded"), events);
        assertEquals("Fresh fruit delivered today", view.descView.getText().toString());
        assertEquals("Ad", view.logoView.getText().toString());
        // Post 101 is a web ad: its open container is visible and its download container is
        // hidden. Post 102 below is the opposite.
        assertEquals(View.VISIBLE, view.findViewById(com.kwad.sdk.R.id.ksad_ad_h5_container).getVisibility());
        assertEquals(View.GONE, view.findViewById(com.kwad.sdk.R.id.ksad_ad_download_container).getVisibility());

        activity.setContentView(view);
        ((TextView) view.findViewById(com.kwad.sdk.R.id.ksad_h5_open_btn)).performClick();
        view.imageView.performClick();
        view.dislikeView.performClick();
        // The open button and the image each add a click, and the dislike view adds closed.
        assertEquals(List.of("loaded", "shown", "click", "click", "closed"), events);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The open button started an activity for the ad's landing URL.
        assertEquals("https://shop.example/fruit", opened.getDataString());

        // Waits until exactly three report requests have reached the server. The joined request
        // log is the failure message, so a mismatch shows everything that was received.
        MainLooper.idleUntil(() -> server.getReceived().stream().filter(r -> r.startsWith("/ad/report")).count() == 3);
        String reports = String.join("\n", server.getReceived());
        // The trailing comma pins the whole number: "clickType":1, does not match a value of 10,
        // and "clickType":100, does not match 1000.
        assertTrue(reports, reports.contains("\"clickType\":1,"));
        assertTrue(reports, reports.contains("\"clickType\":100,"));
    }

    @Test
    public void downloadFeedAdShowsTheAppAndStartsItsDownload() {
        FeedTextImageView view = loadFeed("102");
        assertEquals(View.VISIBLE, view.findViewById(com.kwad.sdk.R.id.ksad_ad_download_container).getVisibility());
        assertEquals("Fruit App", view.appTitleView.getText().toString());
        assertEquals("Fruit ads", view.logoView.getText().toString());
        assertEquals("1.0 | Fruit Co",
                ((TextView) view.findViewById(com.kwad.sdk.R.id.ksad_compliance_view)).getText().toString());
        assertEquals("Install", view.downloadBtnView.getText().toString());

        view.downloadBtnView.performClick();
        // The first click on Install changes the label to Downloading, opens the apk URL and
        // reports one click.
        assertEquals("Downloading", view.downloadBtnView.getText().toString());
        assertEquals("https://shop.example/fruit.apk", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(List.of("loaded", "click"), events);
        view.appTitleView.performClick();
        // A click on the app title adds a second click and changes nothing else.
        assertEquals(List.of("loaded", "click", "click"), events);

        view.release();
        view.downloadBtnView.setText("Install");
        view.mApkDownloadHelper.startDownload(activity);
        // After release, startDownload no longer changes the label: it was reset to Install by
        // hand and stays Install.
        assertEquals("Install", view.downloadBtnView.getText().toString());
    }

    @Test
    public void feedAdWithoutFillOrWithAServerErrorReportsTheError() {
        loadFeed("999");
        // Post 999 has no fill. Exactly one event arrives, with code Integer.MIN_VALUE and an
        // empty message.
        assertEquals(List.of("error " + Integer.MIN_VALUE + " "), events);

        events.clear();
        KsAdSDK.setServerUrl(server.getUrl() + "/bad");
        loadFeed("101");
        // With the bad server URL, the load is reported as code 40001 with the message "no fill".
        assertEquals(List.of("error 40001 no fill"), events);
    }

    /**
     * Each load gets its own callback object, and all of them write to the shared events list.
     * onVideoError keeps neither its code nor its message.
     */
    private AdCallbacks.ErrorCallback rewardCallback() {
        return new AdCallbacks.ErrorCallback() {
            @Override
            public void onShown(Object ad, Object extra) {
                events.add("shown");
            }

            @Override
            public void onClick() {
                events.add("click");
            }

            @Override
            public void onClosed() {
                events.add("closed");
            }

            @Override
            public void onRewardVerify(boolean verified, String extra) {
                events.add("reward " + verified);
            }

            @Override
            public void onError(int code, String msg) {
                events.add("error " + code + " " + msg);
            }

            @Override
            public void onAdSkip() {
                events.add("skip");
            }

            @Override
            public void onPlayCompleted() {
                events.add("completed");
            }

            @Override
            public void onLoaded() {
                events.add("loaded");
            }

            @Override
            public void onVideoError(int code, String msg) {
                events.add("video error");
            }
        };
    }

    @Test
    public void rewardVideoLoadsShowsRewardsAndCloses() {
        RewardVideoAd.addFill("rv-1");
        RewardVideoLoader loader = new RewardVideoLoader(activity);
        // Calling show before anything has loaded must add no event, since the first list checked
        // below starts with loaded.
        loader.show(activity);
        loader.loadRewardVideo(activity, "rv-1", 5000, "", rewardCallback());
        // The load completes only when the main looper runs, so the ad is not ready right after
        // the call.
        assertFalse(loader.isAdReady());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loader.isAdReady());

        loader.show(activity);
        // A full play reports completed, then reward true, then closed, all during show, and
        // readiness is cleared afterwards.
        assertEquals(List.of("loaded", "shown", "completed", "reward true", "closed"), events);
        assertFalse(loader.isAdReady());

        events.clear();
        loader.loadRewardVideo(activity, "rv-1", 5000, "", rewardCallback());
        shadowOf(Looper.getMainLooper()).idle();
        // Skipping the second ad on its rewardVideoAd, without calling show, gives shown, skip and
        // closed, with no completed or reward event.
        loader.rewardVideoAd.skip();
        assertEquals(List.of("loaded", "shown", "skip", "closed"), events);
        assertFalse(loader.isAdReady());

        loader.reset();
        // reset drops the loader's held ad.
        assertNull(loader.rewardVideoAd);
    }

    @Test
    public void rewardVideoWithoutFillReportsTheError() {
        RewardVideoLoader loader = new RewardVideoLoader(activity);
        loader.loadRewardVideo(activity, "rv-none", 5000, "", rewardCallback());
        shadowOf(Looper.getMainLooper()).idle();
        // Without a fill, the reward loader reports Integer.MAX_VALUE with "no fill", unlike the
        // feed loader's Integer.MIN_VALUE and empty message.
        assertEquals(List.of("error " + Integer.MAX_VALUE + " no fill"), events);
        assertFalse(loader.isAdReady());
    }

    @Test
    public void popupAndRewardHelpersReportAnErrorForEveryLoad() {
        new PopupAdHelper(activity).loadAd(activity, "slot", 1, "", (code, msg) -> events.add("popup " + code));
        new RewardAdHelper(activity).loadAd(activity, "slot", 300f, 200f, feedCallback);
        // The popup helper passes only its code. The reward helper, given the feed callback,
        // reports Integer.MIN_VALUE with an empty message. Both errors arrive without any looper
        // being run.
        assertEquals(List.of("popup " + Integer.MIN_VALUE, "error " + Integer.MIN_VALUE + " "), events);
    }
}
