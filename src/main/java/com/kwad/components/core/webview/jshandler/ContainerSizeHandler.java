/*
 * Handler for the page's size question. It creates an empty Size, lets the host fill it through
 * the WebViewCallback, and sends it back on the same call's callback.
 */
package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.bridge.WebViewCallback;
import com.kwad.sdk.core.response.kwai.JsonParseable;
import com.kwad.sdk.core.webview.kwai.JsCallback;

/** The page asks how large its container is. */
public class ContainerSizeHandler extends BaseJsHandler {
    private final WebViewCallback callback;

    public ContainerSizeHandler(WebViewCallback callback) {
        super("getContainerSize");
        this.callback = callback;
    }

    @Override
    public void onJsCall(String data, @NonNull JsCallback jsCallback) {
        // Storing the callback first is what lets the respond below reach this caller.
        super.onJsCall(data, jsCallback);
        Size size = new Size();
        // Must come before respond. Otherwise the page receives 0 by 0.
        callback.adjustLayoutSize(size);
        respond(size);
    }

    /** In dp. */
    public static class Size extends JsonParseable {
        public int width;
        /**
         * Both values stay 0 unless the host sets them.
         */
        public int height;
    }
}
