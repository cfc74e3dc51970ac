package com.kwad.sdk.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.kwad.sdk.glide.request.RequestListener;
import com.kwad.sdk.glide.request.b;

/** An image request for one address, handed on to Glide when its view is given. */
public class f extends b {
    private final String url;
    private RequestListener listener;

    f(String url) {
        this.url = url;
    }

    public f a(RequestListener listener) {
        this.listener = listener;
        return this;
    }

    public Target<Drawable> a(ImageView imageView) {
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url).placeholder(placeholder).error(error);
        if (transformation != null) {
            request = request.transform(transformation);
        }
        if (listener != null) {
            request = request.listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    listener.onLoadFailed(url);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                        boolean isFirstResource) {
                    listener.onResourceReady(url);
                    return false;
                }
            });
        }
        return request.into(imageView);
    }
}
