/*
 * Holds one integer orientation value that is exchanged as JSON.
 */
package com.kwad.components.core.webview.params;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.kwai.JsonParseable;

@KsJson
public class OrientationParams extends JsonParseable {
    public int orientation;
}
