/*
 * Holds the message text that ShowToastHandler parses from the page's JSON call.
 */
package com.kwad.components.core.webview.params;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.kwai.JsonParseable;

@KsJson
public class ToastParams extends JsonParseable {

    public String message;

}
