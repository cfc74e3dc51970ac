/*
 * Converts between a value and JSON; toJson is given a JSONObject to fill and returns a
 * JSONObject.
 */
package com.kwad.sdk.core;

import org.json.JSONObject;

/** Reads a value from JSON and writes it back. */
public interface JsonConverter<T> {
    void parseJson(T value, JSONObject json);

    JSONObject toJson(T value, JSONObject json);
}
