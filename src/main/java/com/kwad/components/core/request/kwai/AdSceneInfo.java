/*
 * Holder that wraps one SceneImpl so it can be passed as part of an ad-list request.
 */
package com.kwad.components.core.request.kwai;

import com.kwad.sdk.internal.api.SceneImpl;

/** One scene of an ad-list request. */
public class AdSceneInfo {
    public SceneImpl adScene;

    public AdSceneInfo(SceneImpl adScene) {
        // The reference is stored as given, so later changes to that scene are seen through this
        // holder.
        this.adScene = adScene;
    }
}
