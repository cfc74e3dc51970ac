/*
 * Handler for the page's request to open the ad's page. A listener set on the public field takes
 * over that job; otherwise the handler opens the page itself through AdPageLauncher, using its
 * context and template.
 */
package com.kwad.components.core.webview.jshandler;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kwad.components.core.page.AdPageLauncher;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.kwai.JsCallback;

/** The page asks to open the ad's page: its listener does, else this handler. */
public class LaunchPageHandler extends BaseJsHandler {
    private final Context context;
    private final AdTemplate adTemplate;
    /**
     * Public and settable at any time. The listener in place when a call arrives decides the path
     * for that call.
     */
    public Listener listener;

    public LaunchPageHandler(Context context, AdTemplate adTemplate) {
        super("launchAdPage");
        this.context = context;
        this.adTemplate = adTemplate;
    }

    @Override
    public void onJsCall(String data, @NonNull JsCallback callback) {
        super.onJsCall(data, callback);
        // Exactly one path runs per call, so when a listener is set the default launch never
        // happens.
        if (listener != null) {
            listener.onLaunchPage();
        } else {
            AdPageLauncher.launch(context, adTemplate);
        }
    }

    public interface Listener {
        /** Opens the ad's page; true when the card stays. */
        boolean onLaunchPage();
    }
}
