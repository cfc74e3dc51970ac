package com.kwad.sdk.glide.request;

/** Told whether an image loaded. */
public interface RequestListener {
    void onLoadFailed(String url);

    void onResourceReady(String url);
}
