/*
 * A feed card with one image, a description and either an app download panel or a web-link panel,
 * chosen per ad when a template is bound. initViews looks up the shared views, then bindView fills
 * text, loads the first image URL, shows one of the two panels and routes clicks back to this
 * view. Every click except on the dislike view goes through onClick. onClick maps the view to a
 * click type and area and passes them with the download helper to AdClickHandler. release detaches
 * the download button's listener from the helper created in bindView.
 */
package com.kwad.components.ad.feed.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kwad.components.ad.feed.FeedHelper;
import com.kwad.components.ad.widget.DownloadProgressView;
import com.kwad.components.core.download.helper.AdClickHandler;
import com.kwad.components.core.download.helper.ApkDownloadHelper;
import com.kwad.components.core.widget.KsLogoView;
import com.kwad.sdk.R;
import com.kwad.sdk.base.util.DeviceUtils;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.helper.AdInfoUtils;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.widget.RatioFrameLayout;

import java.util.List;

public abstract class BaseFeedTextImageView extends BaseFeedAdView implements View.OnClickListener {
    /**
     * appDescView, appIconView and appTitleView are assigned only in bindView's download branch.
     */
    public TextView appDescView;
    public ImageView appIconView;
    public TextView appTitleView;
    public DownloadProgressView downloadBtnView;
    public TextView descView;
    /**
     * The h5 views are assigned only in bindView's web-link branch; until then they are null and
     * match no clicked view in onClick.
     */
    private View h5CoverView;
    private TextView h5DescView;
    private TextView h5OpenBtnView;
    public ImageView imageView;
    public ImageView dislikeView;
    public KsLogoView logoView;
    /**
     * Created in bindView for download ads only, so it stays null until such an ad is bound.
     */
    public ApkDownloadHelper mApkDownloadHelper;

    public BaseFeedTextImageView(@NonNull Context context) {
        super(context);
    }

    /**
     * Static bridge used by the click callback in onClick to report the chosen click type through
     * notifyAdClicked.
     */
    public static void handleAction(BaseFeedTextImageView target, int type) {
        target.notifyAdClicked(type);
    }

    /**
     * Must run before bindView, which dereferences descView, imageView, dislikeView, logoView and
     * downloadBtnView; the image container's ratio is set here once, not per ad.
     */
    public final void initViews() {
        this.descView = (TextView) findViewById(R.id.ksad_ad_desc);
        ((RatioFrameLayout) findViewById(R.id.ksad_image_container)).setRatio(0.5600000023841858d);
        this.imageView = (ImageView) findViewById(R.id.ksad_ad_image);
        this.dislikeView = (ImageView) findViewById(R.id.ksad_ad_dislike);
        this.logoView = (KsLogoView) findViewById(R.id.ksad_ad_dislike_logo);
        this.downloadBtnView = (DownloadProgressView) findViewById(R.id.ksad_app_download_btn);
    }

    @Override
    public final void release() {
        super.release();
        // The helper exists only after a download ad was bound, so the null check covers cards
        // never bound or bound only to web-link ads.
        if (this.mApkDownloadHelper != null) {
            this.mApkDownloadHelper.removeDownloadListener(this.downloadBtnView.getAppDownloadListener());
        }
    }

    @Override
    public final void bindView(@NonNull AdTemplate template) {
        super.bindView(template);
        this.descView.setText(FeedHelper.getDescription(this.mAdTemplate));
        this.logoView.bindAdTemplate(template);
        // Only the first image URL is used; an empty list just logs an error and loads no new
        // image into imageView.
        List<String> imageUrls = AdInfoUtils.getImageUrlList(this.mAdInfo);
        if (imageUrls.size() > 0) {
            KSImageLoader.loadFeeImage(this.imageView, imageUrls.get(0), this.mAdTemplate);
        } else {
            Logger.e("BaseFeedTextImageView", "getImageUrlList size less than one");
        }
        // The two panels exclude each other: each branch shows one container and sets the other to
        // GONE.
        if (AdInfoUtils.isAppDownloadAd(this.mAdInfo)) {
            findViewById(R.id.ksad_ad_download_container).setVisibility(View.VISIBLE);
            findViewById(R.id.ksad_ad_h5_container).setVisibility(View.GONE);
            this.appIconView = (ImageView) findViewById(R.id.ksad_app_icon);
            this.appTitleView = (TextView) findViewById(R.id.ksad_app_title);
            this.appDescView = (TextView) findViewById(R.id.ksad_app_desc);
            DeviceUtils.bindClickListener(this, new View[]{this.appIconView, this.appTitleView, this.appDescView});
            this.appTitleView.setText(this.mAdInfo.adBaseInfo.appName);
            // The default icon shows until loadAppIcon finishes loading the remote icon.
            this.appIconView.setImageResource(R.drawable.ksad_default_app_icon);
            KSImageLoader.loadAppIcon(this.appIconView, AdInfoUtils.getAppIconUrl(this.mAdInfo), this.mAdTemplate, 8);
            this.appDescView.setText(FeedHelper.getDescription(this.mAdTemplate));
            updateComplianceView();
            this.downloadBtnView.bindAdTemplate(this.mAdTemplate);
            this.downloadBtnView.setOnClickListener(this);
            // The helper reports download progress to the button's listener and show and dismiss
            // events to this view.
            this.mApkDownloadHelper = new ApkDownloadHelper(this.mAdTemplate, null, this.downloadBtnView.getAppDownloadListener());
            this.mApkDownloadHelper.addDownloadListener(this.downloadBtnView.getAppDownloadListener());
            this.mApkDownloadHelper.mOnShowListener = this;
            this.mApkDownloadHelper.mOnDismissListener = this;
        } else {
            findViewById(R.id.ksad_ad_h5_container).setVisibility(View.VISIBLE);
            findViewById(R.id.ksad_ad_download_container).setVisibility(View.GONE);
            this.h5DescView = (TextView) findViewById(R.id.ksad_h5_desc);
            this.h5OpenBtnView = (TextView) findViewById(R.id.ksad_h5_open_btn);
            this.h5CoverView = findViewById(R.id.ksad_h5_open_cover);
            this.h5DescView.setText(FeedHelper.getDescription(this.mAdTemplate));
            this.h5OpenBtnView.setText(AdInfoUtils.getActionText(this.mAdInfo));
            // All three web-link views go to onClick, where the cover and open button count as
            // type 1 and the description as 101.
            this.h5CoverView.setOnClickListener(this);
            this.h5DescView.setOnClickListener(this);
            this.h5OpenBtnView.setOnClickListener(this);
        }
        // The shared views and the card root are wired for both kinds of ad; a click on the root
        // falls through onClick to the default type 35.
        DeviceUtils.bindClickListener(this, new View[]{this.descView, this.imageView, this.dislikeView});
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dislike is handled here and never reaches AdClickHandler or reports a click.
        if (view == this.dislikeView) {
            onDislikeClicked();
            return;
        }
        // Click type reported for the clicked element
        int clickType = 35;
        if (view == this.descView) {
            clickType = 25;
        } else if (view == this.imageView) {
            clickType = 100;
        } else if (view == this.downloadBtnView || view == this.h5OpenBtnView || view == this.h5CoverView) {
            clickType = 1;
        } else if (view == this.appIconView) {
            clickType = 13;
        } else if (view == this.appTitleView) {
            clickType = 14;
        } else if (view == this.appDescView || view == this.h5DescView) {
            clickType = 101;
        }
        // Area 1 marks only the download button and 2 any other view; for example, tapping the
        // image gives type 100 with area 2, while the web-link open button gives type 1 but still
        // area 2.
        int clickArea = view == this.downloadBtnView ? 1 : 2;
        AdClickHandler.ClickParams params = new AdClickHandler.ClickParams(DeviceUtils.getViewContext(this));
        params.adTemplate = this.mAdTemplate;
        // May be null when no download ad has been bound to this card.
        params.apkDownloadHelper = this.mApkDownloadHelper;
        params.clickArea = clickArea;
        params.downloadButtonClicked = view == this.downloadBtnView;
        // Copied into a final local so the anonymous callback can capture it.
        final int finalClickType = clickType;
        params.clickCallback = new AdClickHandler.ClickCallback() {
            @Override
            public final void onAdClicked() {
                BaseFeedTextImageView.handleAction(BaseFeedTextImageView.this, finalClickType);
            }
        };
        // notifyAdClicked is called from the callback when AdClickHandler invokes it, not directly
        // here.
        AdClickHandler.handleClick(params);
    }
}
