/*
 * Binds InterstitialCardPresenter to the interstitial card layout with a fully populated caller
 * context, then acts as the card's web page. call invokes a named handler through the KwaiAd
 * JavaScript interface and returns the last script sent to the page, which carries the answer
 * through the callback name answer. showCard runs before each test and parses an ad with a target
 * URL, a material URL, a five-second card timer and shake settings. It also shows the dialog and
 * wires listeners that record into events. The tests check page events, answers, toasts, close
 * interception, clicks, shake, the timer close and the material cache lookup.
 */
package com.kwad.components.ad.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.kwad.components.ad.interstitial.card.InterstitialCallerContext;
import com.kwad.components.ad.interstitial.card.InterstitialRootView;
import com.kwad.components.ad.interstitial.card.kwai.InterstitialCardPresenter;
import com.kwad.components.ad.interstitial.monitor.InterstitialMonitor;
import com.kwad.components.core.webview.bridge.WebViewHelper;
import com.kwad.sdk.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.core.diskcache.helper.DiskCacheHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.visibility.ViewVisibleChecker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InterstitialCardTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Listener callbacks in the order they happened; several assertions index into it.
     */
    private final List<String> events = new ArrayList<>();
    private final InterstitialCardPresenter presenter = new InterstitialCardPresenter();
    private final InterstitialCallerContext context = new InterstitialCallerContext();
    private InterstitialRootView root;
    private WebView page;

    @Before
    public void showCard() throws Exception {
        activity.setContentView(R.layout.ksad_interstitial_card);
        // The layout's root must be an InterstitialRootView, or this cast throws.
        root = (InterstitialRootView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        context.mAdTemplate = new AdTemplate();
        context.mAdTemplate.parseJson(new JSONObject("{\"posId\":9,\"adInfoList\":[{\"adBaseInfo\":{\"creativeId\":77,"
                + "\"targetUrl\":\"https://shop.example/offer\"},\"materialFeature\":{\"materialUrl\":\"https://cdn.example/v.mp4\"},"
                + "\"adMatrixInfo\":{\"cardTimerSeconds\":5,\"shakeInfo\":{\"enabled\":true,\"threshold\":5}}}]}"));
        context.rootView = root;
        context.dialog = new Dialog(activity);
        context.dialog.setOwnerActivity(activity);
        // The dialog is shown first so that later isShowing checks reveal whether the presenter
        // closed it.
        context.dialog.show();
        // The checker watches the root, so changing the root's visibility drives the page's
        // visible and invisible events.
        context.visibleChecker = new ViewVisibleChecker(root);
        context.triggerType = 2;
        context.tkCardListener = cardId -> events.add("hidden " + cardId);
        context.adInteractionListener = new InterstitialCallerContext.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                events.add("clicked");
            }

            @Override
            public void onAdShow() {
                events.add("shown");
            }

            @Override
            public void onAdClosed() {
                events.add("closed");
            }
        };
        presenter.create(root);
        presenter.bind(context);
        // Read after bind, because that is when the presenter puts its WebView as the container's
        // first child.
        page = (WebView) presenter.tkContainer.getChildAt(0);
    }

    /** The page script calls a handler; its answer, if any, is the page's last script. */
    private String call(String key, String params) {
        ((WebViewHelper.ScriptBridge) shadowOf(page).getJavascriptInterface("KwaiAd")).callHandler(key, params, "answer");
        // Runs main-looper work queued by the handler before the last script is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(page).getLastEvaluatedJavascript();
    }

    @Test
    public void cardTellsThePageItsEventsAndAnswersItsCalls() throws Exception {
        call("registerPageEvent", "{}");
        shadowOf(Looper.getMainLooper()).idle();
        // While the root is visible, registration answers with the visible event at once. Hiding
        // the root and showing it again sends the invisible event and then a single onAdShow.
        assertEquals("answer({\"event\":\"pageVisiable\"})", shadowOf(page).getLastEvaluatedJavascript());
        root.setVisibility(View.GONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("answer({\"event\":\"pageInvisiable\"})", shadowOf(page).getLastEvaluatedJavascript());
        root.setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("shown"), events);

        // Only the length is compared, so the order of fields in the answer does not matter.
        assertEquals("answer({\"triggerType\":2,\"insertScreenAdShowStrategy\":0})".length(),
                call("getInsertScreenInfo", "{}").length());
        float density = activity.getResources().getDisplayMetrics().density;
        // The width in dp is rounded; for example, 1080 pixels at density 2.75 gives 392.7, plus
        // 0.5, truncated to 393.
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels / density + 0.5f);
        assertTrue(call("getContainerSize", "{}").contains("\"width\":" + width));
        // callTK sends its params back to the page unchanged.
        assertEquals("answer({\"method\":\"share\",\"data\":\"x\"})", call("callTK", "{\"method\":\"share\",\"data\":\"x\"}"));
        call("registerVideoPlayEnd", "{}");
        // registerVideoPlayEnd adds a listener to playEndListeners, and firing it sends an empty
        // answer.
        context.playEndListeners.get(0).onPlayEnd();
        assertEquals("answer({})", shadowOf(page).getLastEvaluatedJavascript());

        call("cardState", "{\"state\":\"hide\"}");
        assertEquals(View.GONE, presenter.tkContainer.getVisibility());
        // Index 1 because "shown" already sits at index 0 from binding, and the id is the card id
        // passed to tkCardListener.
        assertEquals("hidden ksad-interstitial-card", events.get(1));
    }

    @Test
    public void pageShowsToastsAndReadsTheDeviceInfo() throws Exception {
        call("showToast", "{\"message\":\"hello\"}");
        // Params that are not JSON produce no toast and do not throw, so only one toast is
        // counted.
        call("showToast", "not json");
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("hello", ShadowToast.getTextOfLatestToast());

        // init must run before getDeviceInfo for appId and appName to appear in the answer.
        KsAdSDK.init(activity, "app-1", "Ctsali");
        String answer = call("getDeviceInfo", "{}");
        // Strips the "answer(" prefix and the closing parenthesis, leaving the JSON argument.
        JSONObject info = new JSONObject(answer.substring("answer(".length(), answer.length() - 1));
        assertEquals("app-1", info.getString("appId"));
        assertEquals("Ctsali", info.getString("appName"));
        assertEquals("3.3.31", info.getString("apiVersion"));
        // dp50Px is 50 dp rounded to pixels; for example, density 2.625 gives 131.25, which rounds
        // to 131.
        assertEquals(Math.round(50 * activity.getResources().getDisplayMetrics().density), info.getInt("dp50Px"));
        // 36 is the length of a UUID in canonical form: 32 hex digits and 4 hyphens.
        assertEquals(36, info.getString("uuid").length());
    }

    @Test
    public void firstCloseIsInterceptedOnceThenTheCardCloses() {
        // The first close is intercepted with an alert while the dialog stays up. The second
        // identical close dismisses the dialog and fires onAdClosed.
        call("closeCard", "{\"type\":0,\"closeCode\":4}");
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(context.dialog.isShowing());
        call("closeCard", "{\"type\":0,\"closeCode\":4}");
        assertFalse(context.dialog.isShowing());
        assertTrue(events.contains("closed"));
    }

    @Test
    public void clicksOpenPagesAndLaunchesConvertTheAd() {
        // clickType 1 marks the ad clicked, dismisses the dialog and opens the target URL.
        call("clickAction", "{\"clickType\":1}");
        assertTrue(context.adClicked);
        assertFalse(context.dialog.isShowing());
        assertEquals("https://shop.example/offer", shadowOf(activity).getNextStartedActivity().getDataString());
        call("openNewPage", "{\"title\":\"Terms\",\"url\":\"https://shop.example/terms\"}");
        assertEquals("https://shop.example/terms", shadowOf(activity).getNextStartedActivity().getDataString());
        // Read before the call so that the check holds whatever count earlier work left behind.
        int launches = InterstitialMonitor.Tracker.getPageLaunches();
        call("launchAdPage", "{}");
        assertEquals("https://shop.example/offer", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(launches + 1, InterstitialMonitor.Tracker.getPageLaunches());
        // Across clickAction, openNewPage and launchAdPage, onAdClicked fires only once.
        assertEquals(1, events.stream().filter("clicked"::equals).count());
    }

    @Test
    public void shakeClicksTimerClosesAndMaterialCacheIsChecked() throws Exception {
        ShadowSensorManager sensors = shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
        shadowOf(Looper.getMainLooper()).idle();
        call("registerShake", "{}");
        // A single strong sideways reading counts as a shake under the ad's shakeInfo and converts
        // the ad like a click.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {20f, 0f, 9.8f}).build());
        assertTrue(events.contains("clicked"));
        assertEquals("https://shop.example/offer", shadowOf(activity).getNextStartedActivity().getDataString());

        // Five seconds matches the ad's cardTimerSeconds, after which the card closes itself, so
        // "closed" is the latest event.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("closed", events.get(events.size() - 1));
        presenter.unbind();
        // unbind must unregister the accelerometer listener.
        assertTrue(sensors.getListeners().isEmpty());

        assertFalse(InterstitialCardPresenter.isMaterialCached(context.mAdTemplate));
        File cached = DiskCacheHelper.Holder.INSTANCE.getFile("https://cdn.example/v.mp4");
        // Both calls must succeed, so neither the cache directory nor the file may exist yet.
        // Afterwards an empty file at the cache path is enough for isMaterialCached to report
        // true.
        assertTrue(cached.getParentFile().mkdirs() && cached.createNewFile());
        assertTrue(InterstitialCardPresenter.isMaterialCached(context.mAdTemplate));
    }
}
