/*
 * Gives the server path for the emotion package request; everything else comes from BaseRequest.
 */
package com.kwad.components.ct.emotion;

import com.kwad.sdk.core.network.BaseRequest;

/** Asks the ad server for the emotion packages. */
public class EmotionRequest extends BaseRequest {
    @Override
    public String getPath() {
        return "/emotion/list";
    }
}
