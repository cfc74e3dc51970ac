/*
 * A plain holder passed to RelatedVideoNavigator, where both fields become intent extras.
 */
package com.kwad.components.ct.related;

/** Which related videos to show: those of the source photo, entered from the scene. */
public class RelatedVideoDetailParam {
    public long mEntryScene;
    public String mSourcePhotoId;
}
