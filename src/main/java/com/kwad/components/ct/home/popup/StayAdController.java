/*
 * Fetches one ad for the stay popup before it is needed. preload requests the scene's ads, and on
 * success it wraps the first ad in a hidden AdPopupView and adds it to the container, pushed down
 * by marginTop. On error it schedules another preload on the main looper a minute later, as long
 * as active is set. Callers check isAdShowing, and destroyPopup removes the view and releases
 * PopupManager if this popup holds it. A preload that finds a popup already built makes no
 * request.
 */
package com.kwad.components.ct.home.popup;

import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.kwad.components.core.request.kwai.AdSceneInfo;
import com.kwad.components.core.response.model.AdResultData;
import com.kwad.components.ct.home.kwai.AdPopupView;
import com.kwad.components.ct.home.kwai.PopupManager;
import com.kwad.components.ct.request.AdListRequest;
import com.kwad.sdk.core.network.RequestCallback;
import com.kwad.sdk.core.network.RequestTask;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads an ad for the stay popup ahead of time and keeps its popup in the container, marginTop
 * below its top; a failed load is tried again a minute later while the controller is active.
 */
public class StayAdController {
    /**
     * 60_000 ms, one minute between a failed load and the next try.
     */
    private static final long RETRY_MILLIS = 60_000L;

    private final FrameLayout container;
    private final SceneImpl scene;
    private final int marginTop;
    /**
     * Bound to the main looper, so retried preloads run on the UI thread, where views are created
     * and added.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public AdPopupView adPopupView;
    /**
     * The first ad of the last successful load; destroyPopup does not clear it.
     */
    public AdTemplate pendingAd;
    /**
     * Set by every preload call; the error and success callbacks check it before doing anything.
     */
    public boolean active;
    /**
     * Holds only the latest request started here.
     */
    public RequestTask<?, ?> requestTask;

    public StayAdController(FrameLayout container, SceneImpl scene, int marginTop) {
        this.container = container;
        this.scene = scene;
        this.marginTop = marginTop;
    }

    public boolean isAdShowing() {
        return adPopupView != null && adPopupView.isShowing();
    }

    public void preload() {
        active = true;
        // Without a scene there is nothing to ask for, and with a popup already built no new load
        // is needed; active stays true in both cases.
        if (scene == null || adPopupView != null) {
            return;
        }
        RequestTask<AdListRequest, AdResultData> task = new RequestTask<AdListRequest, AdResultData>() {
            @Override
            public AdListRequest createRequest() {
                AdListRequest.Params params = new AdListRequest.Params();
                // A single scene entry, so the returned template list is for this scene only.
                params.sceneInfoList.add(new AdSceneInfo(scene));
                return new AdListRequest(params);
            }

            @Override
            public AdResultData parseData(String response) {
                AdResultData data = new AdResultData();
                try {
                    data.parseJson(new JSONObject(response));
                } catch (JSONException e) {
                    // A body that is not JSON becomes an unchecked exception instead of an empty
                    // result.
                    throw new IllegalArgumentException(e);
                }
                return data;
            }
        };
        requestTask = task;
        task.request(new RequestCallback<AdListRequest, AdResultData>() {
            @Override
            public void onError(@NonNull AdListRequest request, int code, String msg) {
                // The base handler runs first, then the retry is scheduled; the retried preload is
                // skipped if a popup exists by then.
                super.onError(request, code, msg);
                if (active) {
                    mHandler.postDelayed(StayAdController.this::preload, RETRY_MILLIS);
                }
            }

            @Override
            public void onSuccess(@NonNull AdListRequest request, @NonNull AdResultData result) {
                // An empty ad list schedules no retry; a popup is built only on a later preload
                // call.
                if (!active || result.adTemplateList.isEmpty()) {
                    return;
                }
                // Only the first ad is used; the rest are ignored.
                pendingAd = result.adTemplateList.get(0);
                adPopupView = new AdPopupView(container.getContext(), pendingAd);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                // The popup spans the container's width and is as tall as its own content, pushed
                // down by marginTop pixels.
                params.topMargin = marginTop;
                // The view is added hidden and becomes visible only when its show is called.
                container.addView(adPopupView, params);
            }
        });
    }

    public void destroyPopup() {
        if (adPopupView != null) {
            container.removeView(adPopupView);
            // Clears the manager only if it still points at this popup, so another popup's state
            // is left alone.
            if (PopupManager.getInstance().activePopup == adPopupView) {
                PopupManager.getInstance().activePopup = null;
                PopupManager.getInstance().showing = false;
            }
            // Setting it to null lets the next preload build a fresh popup.
            adPopupView = null;
        }
    }
}
