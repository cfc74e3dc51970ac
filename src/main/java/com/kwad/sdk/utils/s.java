package com.kwad.sdk.utils;

/** JsonUtils under its other name. */
public final class s extends JsonUtils {
    private s() {
    }
}
