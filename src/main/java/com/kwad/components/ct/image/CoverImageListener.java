package com.kwad.components.ct.image;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.glide.request.RequestListener;

/** Logs whether a content item's cover loaded. */
public class CoverImageListener implements RequestListener {
    private final String url;
    private final CtAdTemplate adTemplate;

    public CoverImageListener(String url, CtAdTemplate adTemplate) {
        this.url = url;
        this.adTemplate = adTemplate;
    }

    @Override
    public void onLoadFailed(String failedUrl) {
        Logger.e("CoverImageListener", "cover of photo " + adTemplate.photoInfo.baseInfo.photoId + " failed: " + url);
    }

    @Override
    public void onResourceReady(String loadedUrl) {
        Logger.d("CoverImageListener", "cover loaded: " + url);
    }
}
