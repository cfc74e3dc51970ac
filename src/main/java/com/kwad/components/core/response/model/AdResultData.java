/*
 * Data model that reads the ad server's reply and then links each returned template to one of the
 * scenes the request was made for. The link is made by matching posId. setRequestAdSceneList must
 * be called before parseJson, or no template gets a scene.
 */
package com.kwad.components.core.response.model;

import com.kwad.sdk.core.response.kwai.JsonParseable;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** The ad server's answer to an ad-list request: its templates, each joined to the scene it was asked for. */
public class AdResultData extends JsonParseable {
    public int result;
    public String errorMsg;
    public List<AdTemplate> adTemplateList = new ArrayList<>();
    /**
     * This list is transient, so it is left out of Java serialization. It starts empty, so parsing
     * before a scene list is set simply links nothing.
     */
    private transient List<SceneImpl> requestAdSceneList = new ArrayList<>();

    public void setRequestAdSceneList(List<SceneImpl> sceneList) {
        // The list is kept by reference, not copied, and parseJson reads it later.
        requestAdSceneList = sceneList;
    }

    @Override
    public void parseJson(JSONObject json) {
        // The base parse runs first, so the template loop below works on the list that has just
        // been read.
        super.parseJson(json);
        // Each template scans every scene. For example, with scenes of posId 1 and 2 and a
        // template of posId 2, the template gets scene 2. If several scenes share a posId, the
        // last one in the list wins. A template with no match keeps the mAdScene it already had.
        for (AdTemplate template : adTemplateList) {
            for (SceneImpl scene : requestAdSceneList) {
                if (scene.posId == template.posId) {
                    template.mAdScene = scene;
                }
            }
        }
    }
}
