/*
 * Keeps the page script's bridge handlers under their own keys, in registration order. It routes
 * each script call to the matching handler, and on destroy it tells every handler to release
 * itself before emptying the map.
 */
package com.kwad.sdk.components;

import com.kwad.sdk.core.webview.kwai.BridgeHandler;
import com.kwad.sdk.core.webview.kwai.JsCallback;

import java.util.LinkedHashMap;
import java.util.Map;

/** The handlers the page script can call, by key; a later handler for a key replaces the earlier one. */
public class JsHandlerRegistry {
    private final Map<String, BridgeHandler> handlers = new LinkedHashMap<>();

    public void register(BridgeHandler handler) {
        handlers.put(handler.getKey(), handler);
    }

    /** Hands the page script's call to the handler of its key; false when there is none. */
    public boolean callHandler(String key, String params, JsCallback callback) {
        BridgeHandler handler = handlers.get(key);
        if (handler == null) {
            return false;
        }
        handler.handleJsCall(params, callback);
        return true;
    }

    public void destroy() {
        // The map is linked, so handlers are destroyed in the order they were registered.
        for (BridgeHandler handler : handlers.values()) {
            handler.onDestroy();
        }
        handlers.clear();
    }
}
