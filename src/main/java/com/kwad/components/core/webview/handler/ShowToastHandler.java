/*
 * JavaScript bridge handler under the key showToast that parses the page's JSON parameters into
 * ToastParams and hands them to a listener. After onDestroy clears the listener, later calls do
 * nothing.
 */
package com.kwad.components.core.webview.handler;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.params.ToastParams;
import com.kwad.sdk.core.webview.kwai.BridgeHandler;
import com.kwad.sdk.core.webview.kwai.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShowToastHandler implements BridgeHandler {
    public ToastListener listener;

    public final void handleJsCall(String paramsJson, @NonNull JsCallback responseCallback) {
        // With no listener set, the call is dropped without parsing the JSON.
        if (listener != null) {
            ToastParams toastParams = new ToastParams();
            try {
                toastParams.parseJson(new JSONObject(paramsJson));
                listener.onToast(toastParams);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @NonNull
    public final String getKey() {
        return "showToast";
    }

    public final void onDestroy() {
        listener = null;
    }

    public interface ToastListener {
        void onToast(ToastParams toastParams);
    }
}
