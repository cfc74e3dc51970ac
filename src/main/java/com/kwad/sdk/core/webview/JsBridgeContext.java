/*
 * Holds what page-script handlers share; both fields stay null until assigned.
 */
package com.kwad.sdk.core.webview;

import android.webkit.WebView;

import com.kwad.sdk.core.response.model.AdTemplate;

/** What the page script's handlers share: the page and its ad. */
public class JsBridgeContext {
    public WebView webView;
    public AdTemplate adTemplate;
}
