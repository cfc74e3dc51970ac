/*
 * Puts values into a JSONObject without throwing; a JSONException is logged and the put is
 * dropped.
 */
package com.kwad.sdk.utils;

import com.kwad.sdk.core.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    private JsonUtils() {
    }

    public static void putValue(JSONObject json, String key, int value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, String value) {
        put(json, key, value);
    }

    /**
     * Both overloads end up here, with the int boxed to Integer. JSONObject.put throws for a null
     * key, and that exception is logged.
     */
    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            Logger.printStackTraceOnly(e);
        }
    }
}
