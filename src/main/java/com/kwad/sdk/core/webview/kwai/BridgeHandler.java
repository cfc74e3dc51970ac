/*
 * Each handler names its key, answers through the given callback and frees its resources in
 * onDestroy.
 */
package com.kwad.sdk.core.webview.kwai;

import androidx.annotation.NonNull;

/** Handles the page script's calls under one key. */
public interface BridgeHandler {
    @NonNull
    String getKey();

    void handleJsCall(String params, @NonNull JsCallback callback);

    void onDestroy();
}
