/*
 * Wrapper that carries the page's callback for a getVideoSound call out to the host, so the host
 * can answer later with the current sound state.
 */
package com.kwad.components.core.webview.bridge.kwai;

import com.kwad.components.core.webview.bridge.params.SoundState;
import com.kwad.sdk.core.webview.kwai.JsCallback;

/** The page asks whether the video's sound is on; respond answers it. */
public class SoundStateRequest {
    /**
     * This is the callback for this one call. It is independent of any callback the handler stores
     * later.
     */
    private final JsCallback callback;

    public SoundStateRequest(JsCallback callback) {
        this.callback = callback;
    }

    public void respond(SoundState soundState) {
        // Sends the answer at once through that callback. Each call to respond sends another
        // answer.
        callback.onSuccess(soundState);
    }
}
