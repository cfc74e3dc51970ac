/*
 * Receives the click the page script reported, as a ClickAction.
 */
package com.kwad.sdk.core.webview.action.kwai;

import com.kwad.sdk.core.webview.action.model.ClickAction;

public interface AdClickCallback {
    void onAdClick(ClickAction clickAction);
}
