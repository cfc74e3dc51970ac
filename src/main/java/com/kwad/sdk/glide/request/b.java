package com.kwad.sdk.glide.request;

import android.graphics.drawable.Drawable;

import com.kwad.sdk.glide.load.i;

/** An image request's options: its change, placeholder and error image. */
public class b {
    protected i transformation;
    protected Drawable placeholder;
    protected Drawable error;

    public b a(i transformation) {
        this.transformation = transformation;
        return this;
    }

    public b b(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public b d(Drawable error) {
        this.error = error;
        return this;
    }
}
