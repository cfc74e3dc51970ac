/*
 * A request scene with plain public fields. adNum starts at 1, and the no-argument constructor
 * leaves posId at 0 until it is set.
 */
package com.kwad.sdk.internal.api;

import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.kwai.JsonParseable;

/** Where ads are asked for: the placement, how many, and the page that asks. */
public class SceneImpl extends JsonParseable implements KsScene {
    public long posId;
    public int adNum = 1;
    public long entryScene;
    public int pageScene;

    public SceneImpl() {
    }

    public SceneImpl(long posId) {
        this.posId = posId;
    }

    public int getPageScene() {
        return pageScene;
    }
}
