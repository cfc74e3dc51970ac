package com.kwad.sdk.glide.load;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

/** A change made to a loaded image. */
public interface i extends Transformation<Bitmap> {
}
