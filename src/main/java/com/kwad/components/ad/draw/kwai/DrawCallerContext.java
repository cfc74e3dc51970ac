/*
 * A plain holder for the draw ad's template, shared by its presenters.
 */
package com.kwad.components.ad.draw.kwai;

import com.kwad.sdk.core.response.model.AdTemplate;

/** What the draw ad's presenters share: the ad. */
public class DrawCallerContext {
    public AdTemplate mAdTemplate;
}
