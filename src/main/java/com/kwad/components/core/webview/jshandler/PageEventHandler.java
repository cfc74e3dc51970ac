/*
 * Handler that keeps a channel open to the page. The page's registerPageEvent call leaves a
 * callback, and each sendEvent answers through it.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.kwai.JsonParseable;

/** Tells the page of the card's events, once it asked for them. */
public class PageEventHandler extends BaseJsHandler {
    public PageEventHandler() {
        super("registerPageEvent");
    }

    /**
     * Events sent before the page registers, or after onDestroy, are dropped, because respond has
     * no callback then.
     */
    public void sendEvent(String event) {
        PageEvent pageEvent = new PageEvent();
        pageEvent.event = event;
        respond(pageEvent);
    }

    public static class PageEvent extends JsonParseable {
        /**
         * Sent as the single field of the answer's JSON.
         */
        public String event;
    }
}
