/*
 * Handler for the page's close request. It turns each call's JSON into a CloseEvent and passes it
 * to the listener given at construction.
 */
package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.response.kwai.JsonParseable;
import com.kwad.sdk.core.webview.kwai.JsCallback;

/** The page asks to close the card. */
public class CardCloseHandler extends BaseJsHandler {
    /**
     * Required: onJsCall calls it without a null check.
     */
    private final Listener listener;

    public CardCloseHandler(Listener listener) {
        super("closeCard");
        this.listener = listener;
    }

    @Override
    public void onJsCall(String data, @NonNull JsCallback callback) {
        super.onJsCall(data, callback);
        // If the data is bad JSON, the listener still gets an event, with type and closeCode both
        // 0 from Java's int defaults.
        listener.onCardEvent(parse(new CloseEvent(), data));
    }

    public interface Listener {
        void onCardEvent(CloseEvent closeEvent);
    }

    public static class CloseEvent extends JsonParseable {
        /** 0: the close button; 3: the card closes after converting. */
        public int type;
        /**
         * Left for the listener to read. This handler does not check it.
         */
        public int closeCode;
    }
}
