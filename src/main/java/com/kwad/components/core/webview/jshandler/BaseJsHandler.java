/*
 * Base class for all page-script handlers. handleJsCall is final and always goes through onJsCall,
 * whose base version stores the call's callback. respond later answers through that stored
 * callback, and onDestroy drops it. Subclasses override onJsCall, call super first, and often use
 * parse to read the call's JSON into a model.
 */
package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.kwai.JsonParseable;
import com.kwad.sdk.core.webview.kwai.BridgeHandler;
import com.kwad.sdk.core.webview.kwai.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

/** A page script handler under its key: it keeps the page's last callback, to answer through it. */
public class BaseJsHandler implements BridgeHandler {
    /**
     * The registry routes a page call by comparing its key to this value.
     */
    private final String key;
    /**
     * Only the latest call's callback is kept. A second call replaces the first, so respond always
     * answers the most recent caller.
     */
    private JsCallback jsCallback;

    /**
     * Without a key, the handler answers calls made under "callTK".
     */
    public BaseJsHandler() {
        this("callTK");
    }

    protected BaseJsHandler(String key) {
        this.key = key;
    }

    @NonNull
    @Override
    public String getKey() {
        return key;
    }

    @Override
    public final void handleJsCall(String params, @NonNull JsCallback callback) {
        // Final, so every call goes through onJsCall. An override that skips super.onJsCall leaves
        // respond with no callback, or with an old one.
        onJsCall(params, callback);
    }

    public void onJsCall(String data, @NonNull JsCallback callback) {
        jsCallback = callback;
    }

    /** Answers the page's last call; nothing once destroyed. */
    public void respond(JsonParseable data) {
        if (jsCallback != null) {
            // The callback is used again on every respond. PageEventHandler depends on this to
            // push several events through one registration.
            jsCallback.onSuccess(data);
        }
    }

    @Override
    public void onDestroy() {
        // After this, respond does nothing until the page makes a new call.
        jsCallback = null;
    }

    /** The model read from the page's JSON; left as it is when the JSON is bad. */
    protected static <T extends JsonParseable> T parse(T model, String json) {
        try {
            // Returns the same instance it was given, so callers can write parse(new X(), data)
            // inline. If the text is not valid JSON, parseJson never runs and the fields keep
            // their defaults.
            model.parseJson(new JSONObject(json));
        } catch (JSONException | IllegalArgumentException e) {
            Logger.printStackTrace(e);
        }
        return model;
    }
}
