/*
 * JSON model of a call into the card's script: which method, and its data as text.
 */
package com.kwad.components.core.webview.tk.params;

import com.kwad.sdk.core.response.kwai.JsonParseable;

/** A call of the card's script: its method and data. */
public class TkCallParams extends JsonParseable {
    public String method;
    /**
     * Carried as a string, not a nested object.
     */
    public String data;
}
