/*
 * Handler for the page's request to receive shake events. It only tells its listener that a
 * request arrived and ignores the call's data.
 */
package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.kwai.JsCallback;

/** The page asks for shakes. */
public class ShakeRegisterHandler extends BaseJsHandler {
    /**
     * Required: it is called without a null check.
     */
    private final Listener listener;

    public ShakeRegisterHandler(Listener listener) {
        super("registerShake");
        this.listener = listener;
    }

    @Override
    public void onJsCall(String data, @NonNull JsCallback callback) {
        super.onJsCall(data, callback);
        // Called on every call, so a page that registers twice notifies the listener twice.
        listener.onRegister();
    }

    public interface Listener {
        void onRegister();
    }
}
