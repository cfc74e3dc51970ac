/*
 * Drives the ad SDK's presenters against layouts shown in one plain Robolectric activity: show
 * makes a layout the content and returns its root, and template parses a minimal ad JSON with a
 * single ad info entry. Each test follows create(root) and then bind(context), then checks views,
 * looper timing, sensors or listener hookups. Several tests call unbind and show that callbacks
 * stop after it. Sensors are added to the shadow SensorManager before the presenter binds, so it
 * finds one to register with.
 */
package com.kwad.components.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kwad.components.ad.draw.compliance.ComplianceViewPresenter;
import com.kwad.components.ad.draw.kwai.DrawCallerContext;
import com.kwad.components.ad.fullscreen.reward.presenter.FullscreenPresenters;
import com.kwad.components.ad.reward.coupon.RewardCouponPresenter;
import com.kwad.components.ad.reward.listener.PlayAgainCallback;
import com.kwad.components.ad.reward.listener.RewardEventListener;
import com.kwad.components.ad.reward.playagain.PlayAgainDialog;
import com.kwad.components.ad.reward.presenter.RewardCallerContext;
import com.kwad.components.ad.reward.presenter.grouped.child.LeadingChildPresenter;
import com.kwad.components.ad.reward.presenter.grouped.child.TrailingChildPresenter;
import com.kwad.components.ad.splashscreen.SplashContext;
import com.kwad.components.ad.splashscreen.local.LocalSplashStore;
import com.kwad.components.ad.splashscreen.rotate.SplashRotatePresenter;
import com.kwad.components.ad.splashscreen.widget.KsRotateView;
import com.kwad.components.ad.video.firstframe.FirstFramePresenter;
import com.kwad.components.ad.video.kwai.VideoCallerContext;
import com.kwad.sdk.R;
import com.kwad.sdk.base.util.DeviceUtils;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.mvp.Presenter;
import com.kwad.sdk.utils.SystemInfoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class AdPresentersTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private View show(int layout) {
        activity.setContentView(layout);
        // setContentView replaces the previous tree, so calling show a second time, as the
        // first-frame test does, returns a fresh root.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static AdTemplate template(String adInfo) throws Exception {
        AdTemplate template = new AdTemplate();
        // adInfo is spliced in raw, so callers pass JSON object text, and "{}" gives an entry with
        // no fields.
        template.parseJson(new JSONObject("{\"posId\":7,\"adInfoList\":[" + adInfo + "]}"));
        return template;
    }

    @Test
    public void complianceViewShowsTheDrawAdsApp() throws Exception {
        ComplianceViewPresenter presenter = new ComplianceViewPresenter();
        presenter.create(show(R.layout.ksad_draw_video));
        DrawCallerContext context = new DrawCallerContext();
        context.mAdTemplate = template("{\"adBaseInfo\":{\"appVersion\":\"2.1\",\"corporationName\":\"Fruit Co\"}}");
        presenter.bind(context);
        TextView compliance = activity.findViewById(R.id.ksad_compliance_view);
        assertEquals(View.VISIBLE, compliance.getVisibility());
        // The compliance text joins appVersion and corporationName with " | ".
        assertEquals("2.1 | Fruit Co", compliance.getText().toString());
    }

    @Test
    public void fullscreenGroupCreatesAndBindsLeadingThenTrailing() {
        FullscreenPresenters group = new FullscreenPresenters();
        List<Presenter> children = group.getChildPresenters();
        assertTrue(children.get(0) instanceof LeadingChildPresenter);
        assertTrue(children.get(1) instanceof TrailingChildPresenter);
        View root = show(R.layout.ksad_draw_video);
        // A plain Object works as the caller context because the group only passes it on to its
        // children.
        Object context = new Object();
        group.create(root);
        group.bind(context);
        // create and bind on the group reach the trailing child with the same root and context
        // objects.
        assertSame(root, children.get(1).mRootView);
        assertSame(context, children.get(1).callerContext);
    }

    @Test
    public void couponShowsAtItsPositionOnlyWhileBound() throws Exception {
        RewardCouponPresenter presenter = new RewardCouponPresenter();
        presenter.create(show(R.layout.ksad_draw_video));
        RewardCallerContext context = new RewardCallerContext();
        context.mAdTemplate = template("{}");
        presenter.bind(context);
        // The coupon appears through a delayed main-looper task: hasShown is still false right
        // after the call and turns true once a second of looper time has run.
        presenter.showRewardCoupon();
        assertFalse(presenter.hasShown);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(presenter.hasShown);
        View coupon = activity.getWindow().getDecorView().findViewById(R.id.ksad_reward_coupon);
        // The coupon sits 29 dp in from the right and top edges; for example, at density 2 on a
        // 480-pixel-wide screen the margin is 58, so x is 422 and y is 58.
        int margin = DeviceUtils.dip2px(activity, 29);
        assertEquals(SystemInfoUtils.getScreenWidth(activity) - margin, coupon.getX(), 0.5f);
        assertEquals(margin, coupon.getY(), 0.5f);

        // hasShown is reset so that the check after unbind only sees a show that the context's
        // showCoupon call would cause.
        presenter.hasShown = false;
        presenter.unbind();
        context.showCoupon(activity, 29, 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(presenter.hasShown);
    }

    /**
     * Lets one anonymous object be both a RewardEventListener and a PlayAgainCallback when it is
     * put in dialog.listener.
     */
    interface PlayAgainListener extends RewardEventListener, PlayAgainCallback {
    }

    @Test
    public void playAgainButtonsReachTheListener() {
        PlayAgainDialog dialog = new PlayAgainDialog(activity.getLayoutInflater(), null);
        View action = dialog.getContainer().findViewById(R.id.ksad_play_again_btn_action);
        View exit = dialog.getContainer().findViewById(R.id.ksad_play_again_btn_exit);
        List<String> clicks = new ArrayList<>();
        // A click before any listener is set must not throw, and it records nothing, which is why
        // the clicks list ends with only two entries.
        action.performClick();
        dialog.listener = new PlayAgainListener() {
            @Override
            public void onClose() {
                clicks.add("close");
            }

            @Override
            public void onPlayAgainClick() {
                clicks.add("again");
            }
        };
        action.performClick();
        exit.performClick();
        assertEquals("Play again", ((TextView) action).getText().toString());
        // The action button reaches onPlayAgainClick and the exit button reaches onClose, in the
        // order they were clicked.
        assertEquals(List.of("again", "close"), clicks);
    }

    @Test
    public void splashRotateShowsCountsTheDayAndStartsOnATurn() throws Exception {
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        // The gyroscope is added before create and bind so that the presenter can register with
        // it.
        shadowSensors.addSensor(gyroscope);
        SplashRotatePresenter presenter = new SplashRotatePresenter();
        presenter.create(show(R.layout.ksad_splash_screen));
        SplashContext context = new SplashContext();
        context.mAdTemplate = template("{\"adBaseInfo\":{\"adActionDescription\":\"Open\"},"
                + "\"adMatrixInfo\":{\"rotateInfo\":{\"rotateDegree\":45,\"title\":\"Turn your phone\"}}}");
        presenter.bind(context);
        // Each shown splash raises the count in LocalSplashStore: 1 after onSplashShown, and 2
        // after updateActiveRecord.
        context.onSplashShown();

        assertEquals("Turn your phone", ((TextView) activity.findViewById(R.id.ksad_rotate_text)).getText().toString());
        assertEquals("Open", ((TextView) activity.findViewById(R.id.ksad_rotate_action)).getText().toString());
        assertEquals(1, LocalSplashStore.load(activity).count);
        presenter.updateActiveRecord();
        assertEquals(2, LocalSplashStore.load(activity).count);

        // The timestamps are nanoseconds, one second apart. At 0.5 rad/s the turn adds up to about
        // 29° by the second event and about 57° by the third, and the view is expected to stop
        // only after the third, once the 45° rotateDegree is passed.
        turn(shadowSensors, gyroscope, 0.5f, 0L);
        turn(shadowSensors, gyroscope, 0.5f, 1_000_000_000L);
        KsRotateView rotateView = activity.findViewById(R.id.ksad_rotate_view);
        assertFalse(rotateView.stopped);
        turn(shadowSensors, gyroscope, 0.5f, 2_000_000_000L);
        assertTrue(rotateView.stopped);

        presenter.unbind();
        // unbind must unregister the gyroscope listener.
        assertTrue(shadowSensors.getListeners().isEmpty());
        context.onSplashDismissed();
    }

    /**
     * The values are gyroscope rates about the x, y and z axes in rad/s, and only z is set.
     */
    private static void turn(ShadowSensorManager sensors, Sensor gyroscope, float radiansPerSecond, long timestamp) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(gyroscope, new float[] {0f, 0f, radiansPerSecond})
                .setTimestamp(timestamp).build());
    }

    @Test
    public void firstFrameShowsUntilTheVideoPlays() throws Exception {
        FirstFramePresenter presenter = new FirstFramePresenter();
        presenter.create(show(R.layout.ksad_video_layout));
        VideoCallerContext context = new VideoCallerContext();
        // The frame URL names a file that does not exist, so no image loads, yet the view is still
        // shown and sized from mWidth.
        context.mAdTemplate = template("{\"videoFirstFrame\":{\"mUrl\":\"file:///missing/frame.jpg\",\"mWidth\":90,\"mHeight\":160}}");
        presenter.bind(context);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, presenter.firstFrameView.getVisibility());
        assertEquals(90, presenter.firstFrameView.getLayoutParams().width);

        // Playback hides the first frame. After unbind the same call leaves it visible, showing
        // that the play-state listener was removed.
        context.videoPlayController.videoPlayer.onPlaying();
        assertEquals(View.GONE, presenter.firstFrameView.getVisibility());
        presenter.unbind();
        presenter.firstFrameView.setVisibility(View.VISIBLE);
        context.videoPlayController.videoPlayer.onPlaying();
        assertEquals(View.VISIBLE, presenter.firstFrameView.getVisibility());

        FirstFramePresenter withoutFrame = new FirstFramePresenter();
        withoutFrame.create(show(R.layout.ksad_video_layout));
        VideoCallerContext plain = new VideoCallerContext();
        plain.mAdTemplate = template("{}");
        withoutFrame.bind(plain);
        // An ad with no videoFirstFrame hides the view and never registers a play-state listener.
        assertEquals(View.GONE, withoutFrame.firstFrameView.getVisibility());
        assertNull(withoutFrame.mVideoPlayStateListener);
    }
}
