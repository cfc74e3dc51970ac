/*
 * Handler for the page's request to open a web page. It reads a WebPageInfo from the call's JSON
 * and passes it to the listener.
 */
package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.data.WebPageInfo;
import com.kwad.sdk.core.webview.kwai.JsCallback;

/** The page asks to open a web page. */
public class OpenWebPageHandler extends BaseJsHandler {
    /**
     * Required: it is called without a null check.
     */
    private final Listener listener;

    public OpenWebPageHandler(Listener listener) {
        super("openNewPage");
        this.listener = listener;
    }

    @Override
    public void onJsCall(String data, @NonNull JsCallback callback) {
        super.onJsCall(data, callback);
        // If the JSON is bad, the listener gets a WebPageInfo whose title and url are null.
        listener.onOpenWebPage(parse(new WebPageInfo(), data));
    }

    public interface Listener {
        void onOpenWebPage(WebPageInfo pageInfo);
    }
}
