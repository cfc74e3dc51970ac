/*
 * Carries the emotion package list as a raw JSON array for callers to read.
 */
package com.kwad.components.ct.emotion.model;

import com.kwad.sdk.core.response.kwai.JsonParseable;

import org.json.JSONArray;

public class EmotionResponse extends JsonParseable {
    public JSONArray emotionPackageList;
}
