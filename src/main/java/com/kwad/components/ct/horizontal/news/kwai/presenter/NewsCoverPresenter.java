/*
 * Loads a news item's cover image into its ImageView with Glide each time a template is bound.
 * onCreate must run first, because it looks up the view and builds the color drawable that onBind
 * later passes to Glide.
 */
package com.kwad.components.ct.horizontal.news.kwai.presenter;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.kwad.components.ct.horizontal.news.kwai.kwai.NewsItemBasePresenter;
import com.kwad.components.ct.image.CoverImageListener;
import com.kwad.components.ct.response.kwai.CtResponseHelper;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.model.NewsItemModel;
import com.kwad.sdk.base.util.DeviceUtils;

public final class NewsCoverPresenter extends NewsItemBasePresenter {
    private CtAdTemplate mAdTemplate;
    private ImageView mNewsCover;
    private ColorDrawable mPlaceholderDrawable;

    @Override
    public final void onBind() {
        super.onBind();
        // The bound data must be a CtAdTemplate, or this assignment throws ClassCastException.
        this.mAdTemplate = this.mViewHolderHost.mData;
        // The URL is read from the news item model taken out of the bound template, so a null
        // model would throw on the next field access.
        NewsItemModel newsItem = CtResponseHelper.getNewsItemModel(this.mAdTemplate);
        ImageView imageView = this.mNewsCover;
        String url = newsItem.mUrl;
        // The same color drawable serves as placeholder and as error image.
        Glide.with(this.mViewHolderHost.mHost)
                .load(url).listener(new CoverImageListener(url, this.mAdTemplate))
                .placeholder(this.mPlaceholderDrawable).error(this.mPlaceholderDrawable).into(imageView);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.mNewsCover = (ImageView) findViewById(R.id.ksad_news_item_cover);
        // The drawable is created once per presenter and reused on every later bind.
        this.mPlaceholderDrawable = DeviceUtils.getColorDrawable(getContext(), R.color.ksad_default_img_color);
    }
}
