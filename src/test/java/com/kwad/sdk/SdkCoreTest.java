/*
 * Robolectric tests of SDK core parts: counting plays, an activity that finishes itself,
 * impression reporting with ad cache cleanup, force-active limits, JSON bridge models, ad list
 * requests and emotion loading. Before each test a LocalAdServer on src/test/resources/adserver is
 * started, the SDK is initialised and pointed at it, and after the test the server is closed.
 * Async work is awaited with MainLooper.idleUntil, and the server's received list holds each
 * request as its path followed by its body.
 */
package com.kwad.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;

import adserver.LocalAdServer;

import com.kwad.components.ad.reward.counter.PlayCounter;
import com.kwad.components.core.activity.AutoFinishFragmentActivity;
import com.kwad.components.core.cache.AdCacheDbManager;
import com.kwad.components.core.event.AdEventHelper;
import com.kwad.components.core.forceactive.LocalAdForceActiveHelper;
import com.kwad.components.core.request.AdRequestCallback;
import com.kwad.components.core.request.kwai.AdSceneInfo;
import com.kwad.components.core.response.model.AdResultData;
import com.kwad.components.core.webview.params.ExtraParams;
import com.kwad.components.core.webview.params.InsertScreenAdInfo;
import com.kwad.components.ct.emotion.kwai.EmotionLoader;
import com.kwad.components.ct.emotion.model.EmotionResponse;
import com.kwad.components.ct.request.AdListRequest;
import com.kwad.components.ct.request.AdListRequester;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.core.json.report.ResultJsonParser;
import com.kwad.sdk.core.report.Report;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.MainLooper;

@RunWith(RobolectricTestRunner.class)
public class SdkCoreTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private LocalAdServer server;

    @Before
    public void startSdk() throws Exception {
        server = new LocalAdServer(new File("src/test/resources/adserver"));
        KsAdSDK.init(app, "app-1", "Ctsali");
        KsAdSDK.setServerUrl(server.getUrl());
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void playCounterCountsWithinACycleAndRestartsOutsideIt() {
        // PlayCounter keeps its state in static fields, so the test sets them itself before it
        // records two shows.
        PlayCounter.lastTimestamp = -1L;
        PlayCounter.recordShow(app);
        PlayCounter.recordShow(app);
        assertEquals(2, PlayCounter.getShowCount());
        // the count comes back from storage
        PlayCounter.lastTimestamp = -1L;
        PlayCounter.showCount = 0;
        assertEquals(2, PlayCounter.getShowCount());
        // a show in an earlier cycle
        PlayCounter.lastTimestamp = 1000L;
        // With the last show in an earlier cycle the count reads 0, and the next recordShow starts
        // it again at 1.
        assertEquals(0, PlayCounter.getShowCount());
        PlayCounter.recordShow(app);
        assertEquals(1, PlayCounter.getShowCount());
    }

    @Test
    public void autoFinishActivityFinishesOnCreate() {
        // setup runs onCreate, and the activity is already finishing when it returns.
        assertTrue(Robolectric.buildActivity(AutoFinishFragmentActivity.class).setup().get().isFinishing());
    }

    @Test
    public void impressionIsReportedAndRemovesTheCachedCreative() {
        AdCacheDbManager cache = AdCacheDbManager.getInstance();
        // Two cached creatives, 5001 and 5002, are inserted so the test can check that only the
        // reported one is deleted.
        for (long creativeId : new long[] {5001, 5002}) {
            ContentValues row = new ContentValues();
            row.put("creativeId", creativeId);
            cache.database.insert("ksad_ad_cache", null, row);
        }
        AdTemplate template = template(101, 5001);

        AdEventHelper.getInstance().reportImpression(template, null);

        // The flag is set at once, while the cache delete and the report request run later and are
        // awaited.
        assertTrue(template.mPvReported);
        MainLooper.idleUntil(() -> DatabaseUtils.queryNumEntries(cache.database, "ksad_ad_cache") == 1);
        assertEquals(1, DatabaseUtils.queryNumEntries(cache.database, "ksad_ad_cache", "creativeId=5002"));
        MainLooper.idleUntil(() -> !server.getReceived().isEmpty());
        String report = server.getReceived().get(0);
        // The report goes to /ad/report and names creative 5001.
        assertTrue(report, report.startsWith("/ad/report ") && report.contains("\"creativeId\":5001"));
    }

    @Test
    public void forceActiveIsAllowedThenRefusedInsideTheIntervalThenAllowedOnANewDay() throws Exception {
        SharedPreferences preferences = app.getSharedPreferences("ksadsdk_local_ad_force_active", 0);
        // A null context is refused; the first call with the app is allowed and an immediate
        // second call is refused.
        assertFalse(LocalAdForceActiveHelper.addActiveCount(null));
        assertTrue(LocalAdForceActiveHelper.addActiveCount(app));
        assertFalse(LocalAdForceActiveHelper.addActiveCount(app));

        long twoHoursAgo = System.currentTimeMillis() - 2 * 3600_000L;
        store(preferences, twoHoursAgo, 4);
        // The result is taken before store resets the saved data, because the call itself may
        // rewrite it.
        boolean sameDay = LocalAdForceActiveHelper.addActiveCount(app);
        store(preferences, twoHoursAgo, 3);
        // the interval has passed: the threshold decides, and a count equal to it still passes
        assertEquals(!sameDayAsNow(twoHoursAgo), sameDay);
        assertTrue(LocalAdForceActiveHelper.addActiveCount(app));

        // A timestamp a full day back is always an earlier date, so the call is allowed and the
        // saved count starts over at 1 even though 9 was stored.
        store(preferences, System.currentTimeMillis() - 24 * 3600_000L, 9);
        assertTrue(LocalAdForceActiveHelper.addActiveCount(app));
        JSONObject saved = new JSONObject(preferences.getString("ksadsdk_local_ad_force_active_data", null));
        assertEquals(1, saved.getInt("activeCount"));
    }

    /**
     * Compares calendar dates in the default time zone by formatting both times as yyyy-MM-dd.
     */
    private static boolean sameDayAsNow(long time) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(time)
                .equals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis()));
    }

    /**
     * commit writes synchronously, so the next addActiveCount reads exactly this data.
     */
    private static void store(SharedPreferences preferences, long lastTimestamp, int activeCount) throws Exception {
        preferences.edit().putString("ksadsdk_local_ad_force_active_data",
                new JSONObject().put("lastTimestamp", lastTimestamp).put("activeCount", activeCount).toString()).commit();
    }

    @Test
    public void bridgeModelsReadAndWriteTheirJson() throws Exception {
        InsertScreenAdInfo info = new InsertScreenAdInfo();
        // By default the JSON holds only insertScreenAdShowStrategy 0; triggerType appears once it
        // is set.
        assertEquals("{\"insertScreenAdShowStrategy\":0}", info.toJson().toString());
        info.triggerType = 2;
        assertEquals(2, info.toJson().getInt("triggerType"));

        ExtraParams extra = new ExtraParams();
        extra.parseJson(new JSONObject("{\"pageType\":3,\"pageTitle\":\"t\",\"other\":1}"));
        // The unknown key "other" is dropped on the way back out.
        assertEquals("{\"pageType\":3,\"pageTitle\":\"t\"}", extra.toJson().toString());

        Report.Result result = new Report.Result();
        ResultJsonParser parser = new ResultJsonParser();
        parser.parseJson(result, new JSONObject("{\"code\":7,\"msg\":null}"));
        assertEquals(7, result.code);
        // A null msg is read as "", and the empty msg is left out when written back.
        assertEquals("", result.msg);
        assertEquals("{\"code\":7}", parser.toJson(result, new JSONObject()).toString());
    }

    @Test
    public void adListRequestHandsParsedTemplatesOrTheError() {
        AtomicReference<AdResultData> loaded = new AtomicReference<>();
        AdListRequest.Params params = new AdListRequest.Params();
        params.sceneInfoList.add(new AdSceneInfo(new SceneImpl(101)));
        AdListRequester.requestList(params, new Answer(loaded, null));
        MainLooper.idleUntil(() -> loaded.get() != null);
        assertEquals(2, loaded.get().adTemplateList.size());
        AdTemplate first = loaded.get().adTemplateList.get(0);
        // The first template carries creative 5001 and the scene posId 101 from the request; the
        // second gets no scene.
        assertEquals(5001, first.adInfoList.get(0).adBaseInfo.creativeId);
        assertEquals(101, first.mAdScene.posId);
        assertNull(loaded.get().adTemplateList.get(1).mAdScene);
        assertTrue(server.getReceived().get(0).contains("\"posId\":101"));

        AtomicReference<String> error = new AtomicReference<>();
        KsAdSDK.setServerUrl(server.getUrl() + "/missing");
        AdListRequester.requestList(params, new Answer(null, error));
        MainLooper.idleUntil(() -> error.get() != null);
        // An HTTP failure reaches onError with the status 404 as its code.
        assertEquals("404", error.get().split(" ")[0]);

        error.set(null);
        KsAdSDK.setServerUrl(server.getUrl() + "/bad");
        AdListRequester.requestList(params, new Answer(null, error));
        MainLooper.idleUntil(() -> error.get() != null);
        // A response with an error code passes that code and its message, 40001 and "no fill", to
        // onError.
        assertEquals("40001 no fill", error.get());
    }

    /**
     * Stores whichever callback fires into its reference; the reference a case does not expect is
     * null, so that callback firing would throw.
     */
    private static final class Answer implements AdRequestCallback<AdResultData> {
        private final AtomicReference<AdResultData> loaded;
        private final AtomicReference<String> error;

        Answer(AtomicReference<AdResultData> loaded, AtomicReference<String> error) {
            this.loaded = loaded;
            this.error = error;
        }

        @Override
        public AdResultData createResultData() {
            return new AdResultData();
        }

        @Override
        public void onError(int code, String msg) {
            // Code and message are joined with a space, so tests can split the code back out.
            error.set(code + " " + msg);
        }

        @Override
        public void onSuccess(AdResultData result) {
            loaded.set(result);
        }
    }

    @Test
    public void emotionRequestLoadsOrFails() {
        AtomicReference<Object> answer = new AtomicReference<>();
        EmotionLoader.Callback callback = new EmotionLoader.Callback() {
            @Override
            public void onLoadFailed() {
                answer.set("failed");
            }

            @Override
            public void onLoaded(EmotionResponse response) {
                answer.set(response);
            }
        };
        EmotionLoader.load(callback);
        MainLooper.idleUntil(() -> answer.get() != null);
        assertEquals(1, ((EmotionResponse) answer.get()).emotionPackageList.length());

        // The same callback is reused, so the answer is cleared first and the wait sees only the
        // second result.
        answer.set(null);
        KsAdSDK.setServerUrl("");
        EmotionLoader.load(callback);
        MainLooper.idleUntil(() -> answer.get() != null);
        assertEquals("failed", answer.get());
    }

    /**
     * Builds a template for the given position with one ad whose creative id is set.
     */
    static AdTemplate template(long posId, long creativeId) {
        AdTemplate template = new AdTemplate();
        template.posId = posId;
        AdInfo info = new AdInfo();
        info.adBaseInfo.creativeId = creativeId;
        template.adInfoList.add(info);
        return template;
    }
}
