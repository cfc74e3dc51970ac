package com.kwad.components.core.webview.bridge.params;

/** A query of the page. */
public class QueryInfo {
}
