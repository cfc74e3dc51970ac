/*
 * Thin wrappers over Glide. An empty or null address leaves the view as it is; any other address
 * loads into the view, with the load's lifecycle tied to that view.
 */
package com.kwad.sdk.core.imageloader;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.kwad.sdk.base.util.DeviceUtils;
import com.kwad.sdk.core.response.model.AdTemplate;

/** Loads the ads' images through Glide. */
public final class KSImageLoader {
    private KSImageLoader() {
    }

    /**
     * Feed images load exactly like any other image.
     */
    public static void loadFeeImage(ImageView imageView, String url, AdTemplate adTemplate) {
        loadImage(imageView, url, adTemplate);
    }

    public static void loadImage(ImageView imageView, String url, AdTemplate adTemplate) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView).load(url).into(imageView);
        }
    }

    /** The icon keeps what the view shows until it is loaded, with corners rounded by radiusDp. */
    public static void loadAppIcon(ImageView imageView, String url, AdTemplate adTemplate, int radiusDp) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView).load(url).placeholder(imageView.getDrawable())
                    .transform(new RoundedCorners(DeviceUtils.dip2px(imageView.getContext(), radiusDp))).into(imageView);
        }
    }
}
