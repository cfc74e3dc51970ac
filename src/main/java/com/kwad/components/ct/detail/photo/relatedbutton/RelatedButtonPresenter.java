/*
 * Drives the bottom button on a photo detail page that leads to related videos. When the page
 * becomes visible and the template is not an ad, it reuses a cached template for this photo id or
 * prefetches the related list after a configured delay, then shows the first item that has a cover
 * on the button. A click does one of three things: it shows a toast for ads; it reloads the list
 * and jumps straight to the first covered item when a template is cached and direct jump is
 * enabled; or it inflates and opens the related panel. The panelOpened flag is shared by the
 * delayed loader and the data listener, and tells a finished load whether it came from the
 * prefetch or from a click. Page invisibility and unbinding release the data source, the panel and
 * the listeners.
 */
package com.kwad.components.ct.detail.photo.relatedbutton;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.kwad.components.core.listener.PageVisibleListener;
import com.kwad.components.core.listener.PageVisibleListenerAdapter;
import com.kwad.components.ct.detail.TemplateCacheManager;
import com.kwad.components.ct.detail.kwai.DetailConfigs;
import com.kwad.components.ct.detail.photo.related.RelatedVideoDataSource;
import com.kwad.components.ct.detail.photo.related.RelatedVideoPanel;
import com.kwad.components.ct.detail.viewpager.SlidePlayTouchViewPager;
import com.kwad.components.ct.detail.viewpager.SlidePlayViewPager;
import com.kwad.components.ct.home.config.HomeConfigs;
import com.kwad.components.ct.related.RelatedVideoDetailParam;
import com.kwad.components.ct.related.RelatedVideoNavigator;
import com.kwad.components.ct.report.CtReportEvent;
import com.kwad.components.ct.report.CtReporter;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.R;
import com.kwad.sdk.base.util.DeviceUtils;
import com.kwad.sdk.core.report.ReportManager;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.lib.pagelist.PageListListener;
import com.kwad.sdk.lib.pagelist.PageListListenerAdapter;
import com.kwad.sdk.utils.ToastUtils;

import java.util.List;

public final class RelatedButtonPresenter extends BasePhotoPresenter<View> {
    /**
     * Layout inflated by createView.
     */
    private final int layoutId = R.layout.ksad_content_photo_related_bottom_button;
    private RelatedVideoDataSource dataSource;
    /**
     * Stays null when the layout has no stub with this id; onClick then skips the panel branch.
     */
    @Nullable
    private ViewStub panelViewStub;
    private RelatedVideoPanel relatedPanel;

    private ImageView coverImage;
    private View lookLayout;
    private TextView lookTitle;
    private View coverLayout;

    /**
     * Set by the delayed loader and cleared after its load finishes or when the page goes
     * invisible. While true, a finished load caches and shows the cover instead of opening a
     * video.
     */
    private boolean panelOpened;
    private PageListListener dataListener;
    private CtAdTemplate mAdTemplate;

    /**
     * Length in milliseconds of each cover and look transition.
     */
    private int duration = 260;
    private SlidePlayViewPager viewPager;
    /**
     * Kept so onPageInvisible can cancel it; replaced on every prefetch request.
     */
    private Runnable delayedTask;
    /**
     * Bound to the main looper, so the delayed loader runs on the UI thread that owns the views.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private PageVisibleListener pageListener = new PageVisibleListenerAdapter() {
        @Override
        public final void onPageVisible() {
            super.onPageVisible();
            // The title is only overridden when the config value is non-empty; otherwise the
            // layout's own text stays.
            if (!TextUtils.isEmpty(DetailConfigs.relatedTitle.getValue())) {
                lookTitle.setText(DetailConfigs.relatedTitle.getValue());
            }
            // Prefetch is skipped for ads, and a delay of zero or less turns it off.
            if (!AdInfoHelper.isAd(RelatedButtonPresenter.this.mDetailContext.mAdTemplate)
                    && HomeConfigs.relatedPrefetchDelay.getConfigValue() > 0) {
                requestRelatedTemplate();
            }
        }

        @Override
        public final void onPageInvisible() {
            super.onPageInvisible();
            // Returns to the initial state: cover hidden, look layout shown.
            resetVisibility();
            // Drops a pending or running prefetch so it cannot run after the page has left the
            // screen.
            RelatedButtonPresenter.this.mHandler.removeCallbacks(delayedTask);
            // Cleared together with releasing the source, so the next visible page starts without
            // a pending prefetch.
            panelOpened = false;
            if (dataSource != null) {
                dataSource.release();
                dataSource.unregisterListener(dataListener);
            }
        }
    };

    private void requestRelatedTemplate() {
        // The cache is keyed by the photo id of the template captured in onBind. On a hit, the
        // cover is shown at once without animation and without loading.
        CtAdTemplate cached = TemplateCacheManager.getInstance().getCachedTemplate(AdInfoHelper.getPhotoId(mAdTemplate));
        if (cached == null) {
            delayedTask = new DelayedTemplateLoader(this);
            RelatedButtonPresenter.this.mHandler.postDelayed(delayedTask, HomeConfigs.relatedPrefetchDelay.getConfigValue());
        } else {
            loadCover(cached, false);
        }
    }

    // Loads the related videos in the background so that the first cover can be shown on the button.
    private static class DelayedTemplateLoader implements Runnable {
        private final RelatedButtonPresenter presenter;

        DelayedTemplateLoader(RelatedButtonPresenter relatedButtonPresenter) {
            this.presenter = relatedButtonPresenter;
        }

        @Override
        public final void run() {
            // Set before refresh so that onFinishLoading treats this load as a prefetch.
            this.presenter.panelOpened = true;
            // The previous source is released and detached first, so an older load cannot call
            // back into the shared listener.
            if (this.presenter.dataSource != null) {
                this.presenter.dataSource.release();
                this.presenter.dataSource.unregisterListener(this.presenter.dataListener);
            }
            this.presenter.dataSource = new RelatedVideoDataSource(this.presenter.mDetailContext.mAdTemplate);
            // The listener is created lazily once and reused for every later source.
            if (this.presenter.dataListener == null) {
                this.presenter.dataListener = this.presenter.createDataListener();
            }
            this.presenter.dataSource.registerListener(this.presenter.dataListener);
            this.presenter.dataSource.refresh();
        }
    }

    private PageListListener createDataListener() {
        return new PageListListenerAdapter() {
            public final void onFinishLoading(boolean firstPage, boolean fromCache) {
                // Null when no loaded item has a non-empty cover URL.
                CtAdTemplate firstCoverTemplate = RelatedButtonPresenter.findFirstCoverTemplate(dataSource.getItems());
                if (panelOpened) {
                    TemplateCacheManager cacheManager = TemplateCacheManager.getInstance();
                    long photoId = AdInfoHelper.getPhotoId(RelatedButtonPresenter.this.mAdTemplate);
                    if (firstCoverTemplate != null) {
                        // The cache is created on first use with the manager's size and evicts its
                        // least recently used entries.
                        if (cacheManager.templateCache == null) {
                            cacheManager.templateCache = new LruCache<>(cacheManager.cacheSize);
                        }
                        // Only a non-null template is stored, because LruCache rejects null
                        // values.
                        cacheManager.templateCache.put(photoId, firstCoverTemplate);
                    }
                    // loadCover does nothing for null, so an empty result leaves the look layout
                    // as it was.
                    loadCover(firstCoverTemplate, true);
                    panelOpened = false;
                    return;
                }
                // This is the click-triggered load, and a null template launches nothing.
                openRelatedVideo(firstCoverTemplate);
            }
        };
    }

    private void loadCover(CtAdTemplate ctAdTemplate, boolean animate) {
        // Nothing is shown or reported unless a template with a non-empty cover URL is given.
        if (ctAdTemplate != null && !TextUtils.isEmpty(ctAdTemplate.photoInfo.coverInfo.coverUrl)) {
            Glide.with(this.mDetailContext.fragment)
                    .load(ctAdTemplate.photoInfo.coverInfo.coverUrl)
                    .transform(new RoundedCorners(DeviceUtils.dip2px(getContext(), 4.0f))).into(this.coverImage);
            CtReporter.getInstance();
            // Event 93 is reported each time a cover is shown, for both the cached and the
            // prefetched path.
            ReportManager.report(CtReporter.createEvent(93, this.mAdTemplate));
            if (animate) {
                // Both layouts are made visible so the look layout can shrink while the cover
                // grows; the end listener then hides the look layout.
                setLookAndCoverVisibility(true, true);
                animateView(this.coverLayout, true);
                animateView(this.lookLayout, false);
                return;
            }
            setLookAndCoverVisibility(true, false);
        }
    }

    /**
     * Returns the first item, in list order, that has a non-empty cover URL; an empty list gives
     * null.
     */
    static CtAdTemplate findFirstCoverTemplate(List<CtAdTemplate> list) {
        for (CtAdTemplate next : list) {
            if (!TextUtils.isEmpty(next.photoInfo.coverInfo.coverUrl)) {
                return next;
            }
        }
        return null;
    }

    private void resetVisibility() {
        setLookAndCoverVisibility(false, true);
    }

    /**
     * The first argument controls the cover and the second controls the look layout. INVISIBLE
     * keeps each layout's space, so the button does not resize.
     */
    private void setLookAndCoverVisibility(boolean showCover, boolean showLook) {
        this.lookLayout.setVisibility(showLook ? View.VISIBLE : View.INVISIBLE);
        this.coverLayout.setVisibility(showCover ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * A null view is ignored.
     */
    private void animateView(View view, boolean show) {
        if (view == null) {
            return;
        }
        // Showing scales and fades from 0 to 1; hiding runs the same properties from 1 to 0.
        ObjectAnimator scaleX = show ? ObjectAnimator.ofFloat(view, View.SCALE_X, 0.0f, 1.0f) : ObjectAnimator
                .ofFloat(view, View.SCALE_X, 1.0f, 0.0f);
        ObjectAnimator scaleY = show ? ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.0f, 1.0f)
                : ObjectAnimator
                        .ofFloat(view, View.SCALE_Y, 1.0f, 0.0f);
        ObjectAnimator alpha = show ? ObjectAnimator.ofFloat(view, View.ALPHA, 0.0f, 1.0f) : ObjectAnimator
                .ofFloat(view, View.ALPHA, 1.0f, 0.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(alpha, scaleX, scaleY);
        animatorSet.setDuration(this.duration);
        animatorSet.start();
        // The animation runs over later frames, so a listener added right after start still gets
        // the end callback.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animator, boolean isReverse) {
                // Whichever animation ends, the look layout is left INVISIBLE, so only the cover
                // remains after the swap.
                if (RelatedButtonPresenter.this.lookLayout.getVisibility() != View.INVISIBLE) {
                    RelatedButtonPresenter.this.lookLayout.setVisibility(View.INVISIBLE);
                }
                // A hidden view gets full scale and alpha back, so showing it later by visibility
                // alone, e.g. via resetVisibility, does not leave it shrunk to 0.
                if (!show) {
                    view.setScaleX(1.0f);
                    view.setScaleY(1.0f);
                    view.setAlpha(1.0f);
                }
            }
        });
    }

    /**
     * A null template launches nothing.
     */
    private void openRelatedVideo(CtAdTemplate ctAdTemplate) {
        if (ctAdTemplate != null) {
            RelatedVideoDetailParam relatedVideoDetailParam = new RelatedVideoDetailParam();
            SceneImpl sceneImpl = ctAdTemplate.mAdScene;
            if (sceneImpl != null) {
                // The entry scene is copied only when the template carries a scene.
                relatedVideoDetailParam.mEntryScene = sceneImpl.entryScene;
            }
            // The source photo id is passed as a decimal string.
            relatedVideoDetailParam.mSourcePhotoId = String.valueOf(AdInfoHelper.getPhotoId(ctAdTemplate));
            RelatedVideoNavigator.launch(this.mDetailContext.fragment, relatedVideoDetailParam);
        }
    }

    /**
     * Keeps swipes between pages off while the related panel is open, and records the panel state
     * in the shared detail context.
     */
    private static class RelatedPanelListenerImpl implements RelatedVideoPanel.RelatedPanelListener {
        private final RelatedButtonPresenter presenter;

        RelatedPanelListenerImpl(RelatedButtonPresenter relatedButtonPresenter) {
            this.presenter = relatedButtonPresenter;
        }

        /**
         * Opening disables pager swipes and sets relatedPanelShowing; onPanelClosed undoes both.
         */
        @Override
        public final void onPanelOpened() {
            ((SlidePlayTouchViewPager) this.presenter.viewPager).setEnabled(false);
            this.presenter.mDetailContext.relatedPanelShowing = true;
        }

        public final void onPanelClosed() {
            ((SlidePlayTouchViewPager) this.presenter.viewPager).setEnabled(true);
            this.presenter.mDetailContext.relatedPanelShowing = false;
        }
    }

    @Override
    public final void onBind() {
        super.onBind();
        // Marks in the shared context that this page has a related button.
        this.mDetailContext.hasRelatedButton = true;
        this.viewPager = this.mDetailContext.slidePlayViewPager;
        this.mAdTemplate = this.mDetailContext.mAdTemplate;
        // Starts with the cover hidden and the look layout shown.
        setLookAndCoverVisibility(false, true);
        // Registered per bind; onUnbind removes it.
        this.mDetailContext.pageListeners.add(this.pageListener);
    }

    public final View createView() {
        // Inflated without attaching to the parent.
        return DeviceUtils.inflate(this.mParentView, this.layoutId, false);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.panelViewStub = (ViewStub) findViewById(R.id.ksad_related_panel_view_stub);
        this.coverImage = (ImageView) findViewById(R.id.ksad_photo_related_cover);
        this.lookLayout = findViewById(R.id.ksad_photo_related_look_layout);
        this.coverLayout = findViewById(R.id.ksad_photo_related_cover_layout);
        this.lookTitle = (TextView) findViewById(R.id.ksad_title_look_related);
        // The presenter itself handles clicks in onClick.
        this.mButtonView.setOnClickListener(this);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // The panel exists only after a click has inflated it.
        if (this.relatedPanel != null) {
            this.mDetailContext.overlayPanels.remove(this.relatedPanel);
            this.relatedPanel.setVisibility(View.GONE);
            this.relatedPanel.release();
        }
        ((SlidePlayTouchViewPager) this.viewPager).setEnabled(true);
        resetVisibility();
        this.mDetailContext.pageListeners.remove(this.pageListener);
    }

    @Override
    public final void onClick(View view) {
        int clickType;
        // For ads only a toast is shown, but the click is still reported below.
        if (AdInfoHelper.isAd(this.mDetailContext.mAdTemplate)) {
            ToastUtils.showToast(view.getContext(), view.getContext().getString(R.string.ksad_ad_function_disable));
        } else if (TemplateCacheManager.getInstance().getCachedTemplate(AdInfoHelper.getPhotoId(this.mAdTemplate)) != null
                && HomeConfigs.relatedDirectJump.getConfigValue() != 0) {
            // Direct jump needs a cached cover template for this photo and a non-zero config. A
            // fresh source is loaded, and with panelOpened false its onFinishLoading opens the
            // first covered item instead of the panel.
            if (this.dataSource != null) {
                this.dataSource.release();
                this.dataSource.unregisterListener(this.dataListener);
            }
            this.dataSource = new RelatedVideoDataSource(this.mDetailContext.mAdTemplate);
            if (this.dataListener == null) {
                this.dataListener = createDataListener();
            }
            this.dataSource.registerListener(this.dataListener);
            this.dataSource.refresh();
        } else if (this.panelViewStub != null) {
            // The panel is opened only when it is not yet created or not visible, so clicks while
            // it is open do nothing here.
            if (this.relatedPanel == null || this.relatedPanel.getVisibility() != View.VISIBLE) {
                // A ViewStub leaves its parent once inflated, so inflation happens only on the
                // first click; the id lookup then finds the inflated panel every time.
                if (this.panelViewStub.getParent() != null) {
                    this.relatedPanel = (RelatedVideoPanel) this.panelViewStub.inflate();
                }
                this.relatedPanel = (RelatedVideoPanel) findViewById(R.id.ksad_related_panel);
                this.relatedPanel.setRelatedPanelListener(new RelatedPanelListenerImpl(this));
                // Registered as an overlay panel; onUnbind removes it.
                this.mDetailContext.overlayPanels.add(this.relatedPanel);
                RelatedVideoPanel panel = this.relatedPanel;
                panel.open(this.mDetailContext.fragment, this.mDetailContext.mAdTemplate);
                // The panel takes focus so that it receives key events for the back handler below.
                panel.setFocusableInTouchMode(true);
                panel.requestFocus();
                panel.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                        // Only KEYCODE_BACK is handled. Both down and up are consumed, so the
                        // page itself does not react to back. The panel closes only on ACTION_UP.
                        if (keyCode != KeyEvent.KEYCODE_BACK) {
                            return false;
                        }
                        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                            if (relatedPanel == null) {
                                return true;
                            }
                            relatedPanel.setVisibility(View.GONE);
                            relatedPanel.release();
                        }
                        return true;
                    }
                });
                // The panel listener set above, RelatedPanelListenerImpl, is called directly,
                // which disables the pager and sets relatedPanelShowing.
                RelatedVideoPanel.RelatedPanelListener panelListener = panel.relatedPanelListener;
                if (panelListener != null) {
                    panelListener.onPanelOpened();
                }
                ((SlidePlayTouchViewPager) this.viewPager).setEnabled(false);
            }
        }
        // Click type 2 means the cover was showing and 1 means the look layout. It is computed
        // after the branches, so every click, ads included, is reported.
        if (this.coverLayout.getVisibility() == View.VISIBLE) {
            clickType = 2;
        } else {
            clickType = 1;
        }
        CtReporter.getInstance();
        // Click event 53 is reported with the click type.
        CtReportEvent event = CtReporter.createEvent(53, this.mAdTemplate);
        event.clickType = clickType;
        ReportManager.report(event);
    }
}
