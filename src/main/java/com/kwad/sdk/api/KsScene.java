/*
 * Builder wraps an ad position id in a SceneImpl and returns that object itself as the scene.
 */
package com.kwad.sdk.api;

import com.kwad.sdk.internal.api.SceneImpl;

/** Where ads are asked for. */
public interface KsScene {
    class Builder {
        private final SceneImpl scene;

        public Builder(long posId) {
            scene = new SceneImpl(posId);
        }

        public KsScene build() {
            return scene;
        }
    }
}
