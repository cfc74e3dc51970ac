/*
 * A feed ad view that inflates the text-and-image layout into itself and then lets the base class
 * find its views. initViews must come after the inflation, since the views exist only from then
 * on.
 */
package com.kwad.components.ad.feed.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.kwad.components.ad.feed.base.BaseFeedTextImageView;
import com.kwad.sdk.R;

/** The feed ad with a text and an image. */
public class FeedTextImageView extends BaseFeedTextImageView {
    public FeedTextImageView(@NonNull Context context) {
        super(context);
        View.inflate(context, R.layout.ksad_feed_text_image, this);
        initViews();
    }
}
