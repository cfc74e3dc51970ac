/*
 * JSON model of a web page the card's script asks to open: its title and its address.
 */
package com.kwad.components.core.webview.data;

import com.kwad.sdk.core.response.kwai.JsonParseable;

public class WebPageInfo extends JsonParseable {
    public String title;
    /**
     * Null when the page's JSON is bad or leaves it out, because parse then leaves the model
     * untouched.
     */
    public String url;
}
