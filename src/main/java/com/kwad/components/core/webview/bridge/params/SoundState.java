/*
 * JSON model of the video's sound state, sent to the page in answer to a sound request.
 */
package com.kwad.components.core.webview.bridge.params;

import com.kwad.sdk.core.response.kwai.JsonParseable;

public class SoundState extends JsonParseable {
    /**
     * False unless it is set.
     */
    public boolean muted;
}
