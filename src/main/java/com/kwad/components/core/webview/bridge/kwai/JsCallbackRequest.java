package com.kwad.components.core.webview.bridge.kwai;

/** A callback the page script asks for. */
public class JsCallbackRequest {
}
