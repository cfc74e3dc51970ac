package com.kwad.sdk.components;

/** ComponentsManager under its other name. */
public final class Components extends ComponentsManager {
    private Components() {
    }
}
