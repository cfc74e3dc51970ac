/*
 * Extends AdTemplate with photo info that is created up front, so a new template never has it
 * null.
 */
package com.kwad.components.ct.response.model;

import com.kwad.sdk.core.response.model.AdTemplate;

/** A content template: a photo, and an ad where it carries one. */
public class CtAdTemplate extends AdTemplate {
    public CtPhotoInfo photoInfo = new CtPhotoInfo();
}
