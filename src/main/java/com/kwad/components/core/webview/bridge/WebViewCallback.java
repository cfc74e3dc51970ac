/*
 * Interface that a card page's host implements. WebViewHelper.bind calls into it: first for the
 * container, then to share the handler registry and the page-event handler, then, in order, to
 * report that the page is ready and to start the show animation. The remaining methods are answers
 * to page requests, sent from handlers that hold a reference to this callback.
 */
package com.kwad.components.core.webview.bridge;

import android.widget.FrameLayout;

import com.kwad.components.core.webview.bridge.kwai.SoundStateRequest;
import com.kwad.components.core.webview.bridge.params.QueryInfo;
import com.kwad.components.core.webview.bridge.params.SoundState;
import com.kwad.components.core.webview.jshandler.ContainerSizeHandler;
import com.kwad.components.core.webview.jshandler.PageEventHandler;
import com.kwad.sdk.components.JsHandlerRegistry;
import com.kwad.sdk.core.webview.JsBridgeContext;

/** What a card page's host does for WebViewHelper. */
public interface WebViewCallback {
    /**
     * bind adds the WebView to this layout. If it returns null, the WebView is created but never
     * placed in the view tree.
     */
    FrameLayout getTkContainer();

    String getCardId();

    /** The handlers can be registered. */
    default void onContextReady(JsHandlerRegistry registry, JsBridgeContext bridgeContext) {
    }

    /**
     * Called once during bind. The host can keep the handler and call sendEvent on it to push card
     * events to the page.
     */
    default void onPageEventHandlerCreated(PageEventHandler pageEventHandler) {
    }

    void onPageReady();

    void startShowAnimation();

    /**
     * ContainerSizeHandler passes in a new Size with width and height at zero. The host sets them,
     * and the filled object is sent back to the page, so any field left unset reaches the page as
     * 0.
     */
    void adjustLayoutSize(ContainerSizeHandler.Size size);

    /**
     * The request holds the page's callback. The host answers whenever it is ready by calling
     * request.respond.
     */
    void onVideoSoundRequest(SoundStateRequest request);

    void onQuery(QueryInfo queryInfo);

    void onSoundStateChanged(SoundState soundState);

    void hideCard();

    void onPageClosed();
}
