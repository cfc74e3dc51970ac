/*
 * Answers the page's "registerVideoPlayEnd" call with an empty response when notifyPlayEnd is
 * called.
 */
package com.kwad.components.ad.webcard.kwai.kwai;

import com.kwad.components.core.webview.jshandler.BaseJsHandler;
import com.kwad.sdk.core.response.kwai.JsonParseable;

/** Tells the page that the ad's video ended, once it asked to hear of it. */
public class PlayEndHandler extends BaseJsHandler {
    public PlayEndHandler() {
        super("registerVideoPlayEnd");
    }

    public void notifyPlayEnd() {
        // An empty object: only the arrival of the answer matters.
        respond(new JsonParseable());
    }
}
