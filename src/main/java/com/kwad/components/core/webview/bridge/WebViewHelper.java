/*
 * Glue between a card page's script and its host. bind builds a fresh handler registry and a
 * JavaScript-enabled WebView, exposes a ScriptBridge as KwaiAd, places the view in the host's
 * container, lets the host add handlers, registers the built-in handlers, and then signals ready
 * and show. ScriptBridge moves each script call onto the main thread and routes it through the
 * registry by key, and the handler's answer is evaluated back in the page. unbind tears down the
 * registry and the view, in that order.
 */
package com.kwad.components.core.webview.bridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.bridge.kwai.SoundStateRequest;
import com.kwad.components.core.webview.handler.ShowToastHandler;
import com.kwad.components.core.webview.jshandler.BaseJsHandler;
import com.kwad.components.core.webview.jshandler.ContainerSizeHandler;
import com.kwad.components.core.webview.jshandler.PageEventHandler;
import com.kwad.sdk.components.JsHandlerRegistry;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.JsBridgeContext;
import com.kwad.sdk.core.webview.deviceinfo.DeviceInfoHandler;
import com.kwad.sdk.core.webview.kwai.JsCallback;
import com.kwad.sdk.utils.ToastUtils;
import com.kwad.sdk.utils.UiThreadUtils;

/**
 * Puts a card page in its host's container and joins the page script to the host: the script
 * calls window.KwaiAd.callHandler(key, params, callbackName), the handler of that key runs on the
 * main thread, and its answer goes back to callbackName(json).
 */
public class WebViewHelper {
    /**
     * Used only when bind receives no Activity.
     */
    private final Context context;
    /**
     * A new registry is created on every bind. The ScriptBridge made in the same bind holds that
     * registry, so calls are routed to this bind's handlers.
     */
    private JsHandlerRegistry registry;
    private WebView webView;

    public WebViewHelper(long pageId, Context context) {
        this.context = context;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void bind(Activity activity, AdTemplate adTemplate, WebViewCallback callback) {
        registry = new JsHandlerRegistry();
        // An Activity context is preferred when one is given; otherwise the constructor's context
        // is used.
        webView = new WebView(activity != null ? activity : context);
        webView.getSettings().setJavaScriptEnabled(true);
        // The bridge must be added before the page loads for the script to see window.KwaiAd. It
        // shares this registry and this WebView, so that answers go back to the page that made the
        // call.
        webView.addJavascriptInterface(new ScriptBridge(registry, webView), "KwaiAd");
        FrameLayout container = callback.getTkContainer();
        if (container != null) {
            container.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        JsBridgeContext bridgeContext = new JsBridgeContext();
        bridgeContext.webView = webView;
        bridgeContext.adTemplate = adTemplate;
        // The host registers its own handlers here, before the built-in ones below are added.
        callback.onContextReady(registry, bridgeContext);
        PageEventHandler pageEventHandler = new PageEventHandler();
        registry.register(pageEventHandler);
        // The handler is registered before it is handed over, so anything the host sends through
        // it can reach a page that has already asked for events.
        callback.onPageEventHandlerCreated(pageEventHandler);
        registry.register(new ContainerSizeHandler(callback));
        ShowToastHandler showToastHandler = new ShowToastHandler();
        // The lambda reads the webView field each time a toast is shown, not when it is set up
        // here.
        showToastHandler.listener = params -> ToastUtils.showToast(webView.getContext(), params.message);
        registry.register(showToastHandler);
        registry.register(new DeviceInfoHandler());
        // This handler does not answer by itself. It passes the page's callback to the host
        // wrapped in a SoundStateRequest, and the host answers through respond.
        registry.register(new BaseJsHandler("getVideoSound") {
            @Override
            public void onJsCall(String data, @NonNull JsCallback jsCallback) {
                // super.onJsCall stores the callback first, which keeps respond on this handler
                // working as well.
                super.onJsCall(data, jsCallback);
                callback.onVideoSoundRequest(new SoundStateRequest(jsCallback));
            }
        });
        // Both host signals are sent only after every built-in handler has been registered.
        callback.onPageReady();
        callback.startShowAnimation();
    }

    /**
     * Can be called before bind or more than once: each step checks its field, and webView is set
     * to null once it has been destroyed.
     */
    public void unbind() {
        if (registry != null) {
            registry.destroy();
        }
        if (webView != null) {
            // The view is detached from its container before destroy, so the container does not
            // keep a view that has been destroyed.
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
    }

    /** What the page script sees as window.KwaiAd. */
    public static final class ScriptBridge {
        /**
         * This is the registry from the bind that created this bridge, not whichever registry the
         * helper holds later.
         */
        private final JsHandlerRegistry registry;
        private final WebView webView;

        ScriptBridge(JsHandlerRegistry registry, WebView webView) {
            this.registry = registry;
            this.webView = webView;
        }

        @JavascriptInterface
        public void callHandler(String key, String params, String callbackName) {
            // WebView runs @JavascriptInterface methods on a background thread, so the lookup and
            // the handler run are moved to the main thread, where handlers may touch views.
            UiThreadUtils.runOnUiThread(() -> registry.callHandler(key, params, data -> {
                // A null or empty callbackName means the page wants no answer, so the handler's
                // data is dropped.
                if (callbackName != null && !callbackName.isEmpty()) {
                    // Builds a call to the page's function. For example, callbackName onSize with
                    // data {"width":360,"height":640} runs onSize({"width":360,"height":640}) in
                    // the page.
                    webView.evaluateJavascript(callbackName + "(" + data.toJson() + ")", null);
                }
            }));
        }
    }
}
