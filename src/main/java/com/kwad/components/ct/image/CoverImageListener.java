/*
 * A Glide request listener for one cover URL and its template. It writes an error log when the
 * load fails and a debug log when it succeeds, and leaves Glide's own handling unchanged in both
 * cases.
 */
package com.kwad.components.ct.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.core.log.Logger;

/** Logs whether a content item's cover loaded. */
public class CoverImageListener implements RequestListener<Drawable> {
    private final String url;
    private final CtAdTemplate adTemplate;

    public CoverImageListener(String url, CtAdTemplate adTemplate) {
        this.url = url;
        this.adTemplate = adTemplate;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The template and its photo info must be non-null, because the photo id is read for the
        // message.
        Logger.e("CoverImageListener", "cover of photo " + adTemplate.photoInfo.baseInfo.photoId + " failed: " + url);
        // Returning false leaves Glide to do its usual failure handling, such as showing the error
        // drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
            boolean isFirstResource) {
        Logger.d("CoverImageListener", "cover loaded: " + url);
        // Returning false lets Glide set the loaded drawable on the target as usual.
        return false;
    }
}
