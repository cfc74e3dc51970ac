package com.kwad.components.core.webview.jshandler;

/** An event that a handler passes on from the page. */
public class JsHandlerEvent {
}
