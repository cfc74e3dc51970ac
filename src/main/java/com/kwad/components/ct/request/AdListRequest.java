/*
 * Posts to the ad list path with one JSON entry per requested scene, in the order of the params
 * list.
 */
package com.kwad.components.ct.request;

import com.kwad.components.core.request.kwai.AdSceneInfo;
import com.kwad.sdk.core.network.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/** Asks the ad server for the ads of each scene. */
public class AdListRequest extends BaseRequest {
    public AdListRequest(Params params) {
        JSONArray scenes = new JSONArray();
        for (AdSceneInfo info : params.sceneInfoList) {
            // Each scene serialises itself; an empty list sends an empty array.
            scenes.put(info.adScene.toJson());
        }
        // All scenes go under the single impInfo body key.
        putBody("impInfo", scenes);
    }

    @Override
    public String getPath() {
        return "/ad/list";
    }

    public static class Params {
        public List<AdSceneInfo> sceneInfoList = new ArrayList<>();
    }
}
