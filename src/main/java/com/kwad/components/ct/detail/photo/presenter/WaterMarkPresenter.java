/*
 * Positions and shows a per-photo watermark view on the detail page. onCreate finds the view, and
 * onBind reads the photo's waterMarkPosition: 0 hides the view; any other value sets the author
 * info, the side, the alignment and a top margin built from status bar, title bar and hotspot
 * offsets. When hotspots are enabled, a listener hides the watermark while the hotspot panel is
 * open and restores it afterwards, and onUnbind removes that listener.
 */
package com.kwad.components.ct.detail.photo.presenter;

import android.view.View;
import android.widget.FrameLayout;

import com.kwad.sdk.utils.ScreenUtils;
import com.kwad.components.ct.detail.DetailComponentHost;
import com.kwad.components.ct.detail.photo.watermark.kwai.WaterMarkView;
import com.kwad.components.ct.hotspot.HotspotListener;
import com.kwad.components.ct.hotspot.HotspotListenerAdapter;
import com.kwad.components.ct.response.kwai.CtResponseHelper;
import com.kwad.components.ct.response.model.CtPhotoInfo;
import com.kwad.sdk.R;
import com.kwad.sdk.base.util.DeviceUtils;

import java.util.Arrays;
import java.util.List;

public final class WaterMarkPresenter extends DetailComponentHost {
    public WaterMarkView waterMarkView;
    /**
     * Replaced by the photo's value on each bind where that value is nonzero: 2 puts the view on
     * the left, and any other nonzero value puts it on the right.
     */
    private int waterMarkPosition = 2;
    /**
     * Page scenes in which the title bar height is not added to the top offset.
     */
    private List<Integer> excludedPageScenes = Arrays.asList(10);
    public boolean showWaterMark;
    private HotspotListener hotspotListener = new HotspotListenerAdapter() {
        @Override
        public final void onHotspotPanelHidden(int reason) {
            // The view is only restored when the bound photo has a watermark, so a photo with
            // position 0 stays hidden.
            if (WaterMarkPresenter.this.showWaterMark) {
                WaterMarkPresenter.this.waterMarkView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public final void onHotspotPanelShown() {
            WaterMarkPresenter.this.waterMarkView.setVisibility(View.INVISIBLE);
        }
    };

    @Override
    public final void onBind() {
        super.onBind();
        CtPhotoInfo photoInfo = this.mDetailContext.mAdTemplate.photoInfo;
        int position = photoInfo.baseInfo.waterMarkPosition;
        // Position 0 means no watermark: the view goes INVISIBLE, and no layout or hotspot
        // listener is set up.
        this.showWaterMark = position != 0;
        if (!this.showWaterMark) {
            this.waterMarkView.setVisibility(View.INVISIBLE);
            return;
        }
        this.waterMarkPosition = position;
        this.waterMarkView.setAuthorInfo(photoInfo.authorInfo);
        // Alignment is 1 only for position 1. For example, position 1 gives alignment 1 on the
        // right, position 2 gives 0 on the left, and position 3 gives 0 on the right.
        this.waterMarkView.setAlignment(this.waterMarkPosition != 1 ? 0 : 1);
        int currentPosition = this.waterMarkPosition;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.waterMarkView.getLayoutParams();
        if (currentPosition == 2) {
            // Gravity 3 and 5 are Android's Gravity.LEFT and Gravity.RIGHT, and the 12dp margin
            // goes on the matching side.
            layoutParams.gravity = 3;
            layoutParams.leftMargin = DeviceUtils.dip2px(getContext(), 12.0f);
        } else {
            layoutParams.gravity = 5;
            layoutParams.rightMargin = DeviceUtils.dip2px(getContext(), 12.0f);
        }
        // Sums the space above the view. For example, immersive mode with a 60px status bar, a
        // 120px title bar and hotspots off gives 180.
        int topOffset = 0;
        if (ScreenUtils.isImmersive(getActivity())) {
            topOffset = 0 + DeviceUtils.getStatusBarHeight(getContext());
        }
        if (!this.excludedPageScenes.contains(Integer.valueOf(this.mDetailContext.homeContext.mSceneImpl.getPageScene()))) {
            topOffset += this.mDetailContext.homeContext.titleBarHeight;
        }
        if (CtResponseHelper.isHotspotEnabled(this.mDetailContext.mAdTemplate)) {
            topOffset += DeviceUtils.dip2px(getContext(), 50.0f);
        }
        // With a zero offset, the existing topMargin is kept. Otherwise a base of 44dp (tube feed)
        // or the dimension resource is added to the offset.
        if (topOffset > 0) {
            if (this.mDetailContext.homeContext.mIsTubeFeed) {
                layoutParams.topMargin = DeviceUtils.dip2px(getContext(), 44.0f) + topOffset;
            } else {
                layoutParams.topMargin = DeviceUtils.getDimensionPixelSize(getContext(), R.dimen.ksad_video_water_mark_margin_top) + topOffset;
            }
        }
        this.waterMarkView.setLayoutParams(layoutParams);
        this.waterMarkView.setVisibility(View.VISIBLE);
        // Registered only here, while onUnbind removes it unconditionally.
        if (CtResponseHelper.isHotspotEnabled(this.mDetailContext.mAdTemplate)) {
            this.mDetailContext.addHotspotListener(this.hotspotListener);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.waterMarkView = (WaterMarkView) findViewById(R.id.ksad_video_water_mark);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        this.mDetailContext.removeHotspotListener(this.hotspotListener);
    }
}
