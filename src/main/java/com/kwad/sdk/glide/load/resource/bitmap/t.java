package com.kwad.sdk.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.kwad.sdk.glide.load.i;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Rounds an image's corners by the radius in pixels. */
public class t extends BitmapTransformation implements i {
    private final int radius;

    public t(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("com.kwad.sdk.glide.t" + radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t && ((t) other).radius == radius;
    }

    @Override
    public int hashCode() {
        return 31 * t.class.hashCode() + radius;
    }
}
