/*
 * Receives a handler's result as a JsonParseable to send back.
 */
package com.kwad.sdk.core.webview.kwai;

import com.kwad.sdk.core.response.kwai.JsonParseable;

/** Answers a call of the page script. */
public interface JsCallback {
    void onSuccess(JsonParseable data);
}
