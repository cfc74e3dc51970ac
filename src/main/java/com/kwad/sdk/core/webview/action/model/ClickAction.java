/*
 * Plain data from the page script; both fields stay 0 until set.
 */
package com.kwad.sdk.core.webview.action.model;

import com.kwad.sdk.core.response.kwai.JsonParseable;

/** A click in the page: what kind, on which item. */
public class ClickAction extends JsonParseable {
    public int clickType;
    public long itemId;
}
