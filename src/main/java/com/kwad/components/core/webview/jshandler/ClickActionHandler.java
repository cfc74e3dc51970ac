/*
 * Handler for clicks in the page. It reads the ClickAction, builds click parameters from the
 * bridge context's WebView and template, and passes them to AdClickHandler. The host callback is
 * wrapped so that AdClickHandler decides when it is called.
 */
package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;

import com.kwad.components.core.download.helper.AdClickHandler;
import com.kwad.components.core.download.helper.ApkDownloadHelper;
import com.kwad.sdk.core.webview.JsBridgeContext;
import com.kwad.sdk.core.webview.action.kwai.AdClickCallback;
import com.kwad.sdk.core.webview.action.model.ClickAction;
import com.kwad.sdk.core.webview.kwai.JsCallback;

/** A click in the page: the ad converts, then the callback hears of it. */
public class ClickActionHandler extends BaseJsHandler {
    /**
     * Its webView must already be set when a call arrives, because its context is read on every
     * click.
     */
    private final JsBridgeContext bridgeContext;
    private final ApkDownloadHelper apkDownloadHelper;
    private final AdClickCallback clickCallback;

    public ClickActionHandler(JsBridgeContext bridgeContext, ApkDownloadHelper apkDownloadHelper, AdClickCallback clickCallback) {
        super("clickAction");
        this.bridgeContext = bridgeContext;
        this.apkDownloadHelper = apkDownloadHelper;
        this.clickCallback = clickCallback;
    }

    @Override
    public void onJsCall(String data, @NonNull JsCallback callback) {
        super.onJsCall(data, callback);
        // Parsed once, outside the lambda, so the same action object is handed to the callback
        // whenever AdClickHandler runs it.
        ClickAction action = parse(new ClickAction(), data);
        AdClickHandler.ClickParams params = new AdClickHandler.ClickParams(bridgeContext.webView.getContext());
        params.adTemplate = bridgeContext.adTemplate;
        params.apkDownloadHelper = apkDownloadHelper;
        // Deferred: the host hears of the click only if and when AdClickHandler calls this, not
        // when the page makes the call.
        params.clickCallback = () -> clickCallback.onAdClick(action);
        AdClickHandler.handleClick(params);
    }
}
