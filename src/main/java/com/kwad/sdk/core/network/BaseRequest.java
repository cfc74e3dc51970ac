/*
 * Each request subclass names its path and fills its JSON body through putBody; RequestTask reads
 * both when it sends the request.
 */
package com.kwad.sdk.core.network;

import org.json.JSONException;
import org.json.JSONObject;

/** A request to the ad server: its path and its body. */
public abstract class BaseRequest {
    private final JSONObject body = new JSONObject();

    public abstract String getPath();

    protected final void putBody(String key, Object value) {
        try {
            body.put(key, value);
        } catch (JSONException e) {
            // Turns JSON's checked exception, thrown for example for a NaN number, into an
            // unchecked one that names the key.
            throw new IllegalArgumentException(key, e);
        }
    }

    public final JSONObject getBody() {
        return body;
    }
}
