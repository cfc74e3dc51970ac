/*
 * Plain data: the click's x and y, 0 until set.
 */
package com.kwad.sdk.core.webview.deviceinfo.model;

import com.kwad.sdk.core.response.kwai.JsonParseable;

/** Where the page was clicked. */
public class ClickInfo extends JsonParseable {
    public float x;
    public float y;
}
