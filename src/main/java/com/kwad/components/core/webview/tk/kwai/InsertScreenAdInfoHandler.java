/*
 * Handler that answers the page's question about how the interstitial was shown, using the info
 * object given at construction.
 */
package com.kwad.components.core.webview.tk.kwai;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.jshandler.BaseJsHandler;
import com.kwad.components.core.webview.params.InsertScreenAdInfo;
import com.kwad.sdk.core.webview.kwai.JsCallback;

/** The page asks how the interstitial was shown. */
public class InsertScreenAdInfoHandler extends BaseJsHandler {
    /**
     * Held by reference, so field changes made after construction show up in later answers.
     */
    private final InsertScreenAdInfo info;

    public InsertScreenAdInfoHandler(InsertScreenAdInfo info) {
        super("getInsertScreenInfo");
        this.info = info;
    }

    @Override
    public void onJsCall(String data, @NonNull JsCallback callback) {
        super.onJsCall(data, callback);
        // Answers at once through the callback that super.onJsCall just stored.
        respond(info);
    }
}
