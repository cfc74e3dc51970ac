/*
 * Turns a scene into a list request for the ad server and the answer into feed ads.
 * AdListRequester runs the request and calls back with an AdResultData, and the templates for this
 * scene become KsFeedAd objects handed to the caller's listener.
 */
package com.kwad.sdk.api;

import com.kwad.components.core.request.AdRequestCallback;
import com.kwad.components.core.request.kwai.AdSceneInfo;
import com.kwad.components.core.response.model.AdResultData;
import com.kwad.components.ct.request.AdListRequest;
import com.kwad.components.ct.request.AdListRequester;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;

import java.util.ArrayList;
import java.util.List;

/** Loads ads from the ad server. */
public final class KsLoadManager {

    /** One feed ad for each template the server sends for the scene. */
    public void loadFeedAd(KsScene scene, FeedAdListener listener) {
        AdListRequest.Params params = new AdListRequest.Params();
        // The cast requires the KsScene to be the SceneImpl that KsScene.Builder returns; any
        // other implementation throws ClassCastException here.
        params.sceneInfoList.add(new AdSceneInfo((SceneImpl) scene));
        AdListRequester.requestList(params, new AdRequestCallback<AdResultData>() {
            @Override
            public AdResultData createResultData() {
                return new AdResultData();
            }

            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg);
            }

            @Override
            public void onSuccess(AdResultData result) {
                List<KsFeedAd> ads = new ArrayList<>();
                for (AdTemplate template : result.adTemplateList) {
                    // Compares by identity, so only templates whose mAdScene is this very scene
                    // object are kept; an answer with none gives an empty list, not an error.
                    if (template.mAdScene == scene) {
                        ads.add(new KsFeedAd(template));
                    }
                }
                listener.onFeedAdLoad(ads);
            }
        });
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }
}
