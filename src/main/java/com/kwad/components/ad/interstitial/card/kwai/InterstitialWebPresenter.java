/*
 * Abstract base for interstitial card presenters that show web content and link it to the shared
 * caller context. In onCreate it builds a WebViewHelper, in onBind it binds that helper to the
 * activity and ad template, and in onUnbind it releases the helper. The presenter is its own
 * WebViewCallback. Sound-state requests are answered from the caller's video play config. Clicks
 * reported through the returned listener are recorded on the context and then forwarded. onCreate
 * must run before onBind or onUnbind, because both use the helper that onCreate builds.
 */
package com.kwad.components.ad.interstitial.card.kwai;

import androidx.annotation.Nullable;

import com.kwad.components.ad.interstitial.card.InterstitialBasePresenter;
import com.kwad.components.ad.interstitial.card.InterstitialCallerContext;
import com.kwad.components.core.webview.bridge.params.QueryInfo;
import com.kwad.components.core.webview.bridge.params.SoundState;
import com.kwad.components.core.webview.bridge.WebViewHelper;
import com.kwad.components.core.webview.bridge.WebViewCallback;
import com.kwad.components.core.webview.bridge.kwai.SoundStateRequest;
import com.kwad.components.core.webview.bridge.kwai.JsCallbackRequest;
import com.kwad.components.core.webview.jshandler.JsHandlerEvent;
import com.kwad.sdk.components.SdkComponent;
import com.kwad.sdk.core.webview.JsBridgeContext;
import com.kwad.sdk.core.webview.deviceinfo.kwai.AdClickListener;
import com.kwad.sdk.core.webview.deviceinfo.model.ClickInfo;
import com.kwad.sdk.widget.WidgetView;

public abstract class InterstitialWebPresenter extends InterstitialBasePresenter implements WebViewCallback {
    /**
     * Holds null until onCreate assigns it, so calling onBind or onUnbind earlier would throw a
     * NullPointerException.
     */
    private WebViewHelper webViewHelper;

    public final WidgetView getWidgetView() {
        return this.callerContext.widgetView;
    }

    public void onContextReady(SdkComponent components, JsBridgeContext jsBridgeContext) {
    }

    public void onJsEvent(JsHandlerEvent switchToFullDialog) {
    }

    @Override // com.kwad.components.core.webview.bridge.WebViewCallback
    public final void onQuery(QueryInfo queryInfo) {
    }

    public final void onVideoSoundRequest(SoundStateRequest params) {
        SoundState soundState = new SoundState();
        // The muted flag is the inverse of the config's sound setting: if sound is enabled, muted
        // is false, and if it is disabled, muted is true.
        soundState.muted = !this.callerContext.videoPlayConfig.isVideoSoundEnable();
        params.respond(soundState);
    }

    public final void onJsCallback(JsCallbackRequest data) {
    }

    public void onPageClosed() {
    }

    public final AdClickListener getClickListener() {
        return new AdClickListener() {
            public final void onClick(@Nullable ClickInfo clickInfo) {
                InterstitialCallerContext callerContext = InterstitialWebPresenter.this.callerContext;
                // The flag is set before the listener is notified, so code inside onAdClicked that
                // reads the context already sees the click.
                callerContext.adClicked = true;
                callerContext.adInteractionListener.onAdClicked();
            }
        };
    }


    @Override // com.kwad.components.ad.interstitial.card.InterstitialBasePresenter
    public void onBind() {
        super.onBind();
        // Passes this presenter as the callback, so helper events come back through the
        // WebViewCallback methods in this class.
        this.webViewHelper.bind(getActivity(), this.callerContext.mAdTemplate, this);
    }

    @Override // com.kwad.components.core.webview.bridge.WebViewCallback
    public final void onSoundStateChanged(SoundState soundState) {
    }

    @Override // com.kwad.components.ad.interstitial.card.InterstitialBasePresenter
    public void onCreate() {
        super.onCreate();
        this.webViewHelper = new WebViewHelper(-1L, getContext());
    }

    @Override // com.kwad.components.ad.interstitial.card.InterstitialBasePresenter
    public void onUnbind() {
        super.onUnbind();
        // Runs after the base class has unbound and releases the helper that onBind attached.
        this.webViewHelper.unbind();
    }
}
