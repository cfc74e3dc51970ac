/*
 * Intercepts back presses and page-leave events on the home slide page and may show a "stay" popup
 * instead. A ready preloaded ad is shown if there is one; otherwise a StayDialog is shown. Either
 * way, playback is paused through the shared StayController. The user's choice then moves to the
 * next item, resumes playback, or leaves the page. onCreate reads the config flags and limits, and
 * onBind uses those flags to register listeners and prepare the ad controller. onUnbind undoes
 * that registration and stops ad loading, so onCreate must run before onBind.
 */
package com.kwad.components.ct.home.stay;

import android.app.Dialog;
import android.widget.FrameLayout;

import com.kwad.sdk.utils.ScreenUtils;
import com.kwad.components.ct.detail.video.PlayController;
import com.kwad.components.ct.detail.viewpager.SlidePlayViewPager;
import com.kwad.components.ct.home.HomePresenter;
import com.kwad.components.ct.home.PageLeaveInterceptor;
import com.kwad.components.ct.home.StayController;
import com.kwad.components.ct.home.config.HomeConfigItems;
import com.kwad.components.ct.home.config.HomeConfigs;
import com.kwad.components.ct.home.kwai.AdPopupView;
import com.kwad.components.ct.home.kwai.PopupManager;
import com.kwad.components.ct.home.kwai.StayActionListener;
import com.kwad.components.ct.home.popup.StayAdController;
import com.kwad.components.ct.home.popup.StayAdPopupListener;
import com.kwad.components.ct.home.popup.StayDialog;
import com.kwad.components.ct.report.CtReporter;
import com.kwad.sdk.R;
import com.kwad.sdk.base.util.DeviceUtils;
import com.kwad.sdk.core.network.RequestTask;
import com.kwad.sdk.core.report.ReportAction;
import com.kwad.sdk.core.report.ReportManager;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.lifecycle.kwai.BackPressable;

import java.util.List;

public final class StayAdPresenter extends HomePresenter {
    /**
     * Copied from the page context on bind and attached to every report action sent from the
     * dialog.
     */
    public SceneImpl mScene;
    private SlidePlayViewPager viewPager;
    private FrameLayout stayAdContainer;
    /**
     * Highest viewedCount at which a popup may still appear; for example, with a limit of 3, a
     * count of 3 passes and 4 fails.
     */
    private int pageLimit;
    /**
     * Minimum gap between two popups, measured against lastPopupTime.
     */
    private long popupIntervalMs;
    private boolean backPressEnabled;
    private boolean pageLeaveEnabled;
    private boolean shouldRefresh;
    /**
     * Starts at 0, so the first check passes as long as the clock reading is at least
     * popupIntervalMs.
     */
    private long lastPopupTime;
    private StayAdController stayAdController;
    private StayController stayController;
    private StayDialog stayDialog;

    private final BackPressable backPressable = new BackPressable() {
        @Override
        public boolean onBackPressed() {
            // fromLeave is false here, so choosing to leave later calls homeFragment.exitPage.
            return tryShowStayDialog(StayAdPresenter.this, false);
        }
    };

    private final PageLeaveInterceptor pageLeaveListener = new PageLeaveInterceptor() {
        @Override
        public boolean onPageLeave() {
            // fromLeave is true here, so choosing to leave later resumes playback and notifies
            // pageLeaveClickListener.
            return tryShowStayDialog(StayAdPresenter.this, true);
        }
    };

    /**
     * 检查并尝试显示停留对话框
     */
    public static boolean tryShowStayDialog(StayAdPresenter presenter, boolean fromLeave) {
        // Every guard must pass: the page is visible, the pager has items, the view count is
        // within pageLimit, and no stay ad is already showing.
        if (presenter.pageContext.slideContext.pageVisibility.isVisible() &&
                !presenter.viewPager.isEmpty() &&
                presenter.pageContext.slideContext.viewedCount <= presenter.pageLimit &&
                !presenter.stayAdController.isAdShowing()) {

            PopupManager popupManager = PopupManager.getInstance();
            // A popup held by the global PopupManager that is still showing blocks this one.
            boolean popupShowing = popupManager.activePopup != null && popupManager.showing;
            // Throttle check: with a 60000ms interval and a popup at time t, a call at t+30000
            // returns false.
            if (!popupShowing && (System.currentTimeMillis() - presenter.lastPopupTime >= presenter.popupIntervalMs)) {
                // Recorded before either popup is tried, so the interval restarts even when an
                // existing StayDialog blocks a new one.
                presenter.lastPopupTime = System.currentTimeMillis();

                // 显示广告弹窗
                StayAdController stayAdController = presenter.stayAdController;
                // Action 1 resumes by moving on, action 2 leaves, and any other value just resumes
                // the current item.
                StayActionListener actionListener = new StayActionListener() {
                    @Override
                    public final void onAction(int action) {
                        if (action == 1) {
                            StayAdPresenter.resumeStay(presenter);
                        } else if (action == 2) {
                            StayAdPresenter.handleLeave(presenter, fromLeave);
                        } else {
                            StayAdPresenter.exitStay(presenter);
                        }
                    }

                    @Override
                    public final void onCancel() {

                    }
                };
                boolean adShown = false;
                AdPopupView adPopupView = stayAdController.adPopupView;
                // The ad path needs a prepared popup. pendingAd is dropped once the ad is shown,
                // so the same ad is not reused.
                if (adPopupView != null && adPopupView.isReady()) {
                    stayAdController.adPopupView.popupListener = new StayAdPopupListener(stayAdController, actionListener);
                    stayAdController.adPopupView.show();
                    stayAdController.pendingAd = null;
                    adShown = true;
                }

                if (!adShown) {
                    // 无广告，显示无广告对话框
                    if (presenter.stayDialog == null || !presenter.stayDialog.isShowing()) {
                        presenter.stayDialog = new StayDialog(presenter.getActivity(), new StayDialog.ActionListener() {
                            @Override
                            public void onConfirm(Dialog dialog) {
                                dialog.dismiss();
                                StayAdPresenter.resumeStay(presenter);
                                CtReporter.getInstance();
                                ReportAction reportAction = CtReporter.createAction(151L);
                                reportAction.scene = presenter.mScene;
                                ReportManager.report(reportAction);
                            }

                            @Override
                            public void onExit(Dialog dialog) {
                                dialog.dismiss();
                                StayAdPresenter.handleLeave(presenter, fromLeave);
                                CtReporter.getInstance();
                                ReportAction reportAction = CtReporter.createAction(152L);
                                reportAction.scene = presenter.mScene;
                                ReportManager.report(reportAction);
                            }

                            @Override
                            public void onDeny(Dialog dialog) {
                                dialog.dismiss();
                                StayAdPresenter.exitStay(presenter);
                                CtReporter.getInstance();
                                ReportAction reportAction = CtReporter.createAction(153L);
                                reportAction.scene = presenter.mScene;
                                ReportManager.report(reportAction);
                            }
                        });
                        presenter.stayDialog.show();

                        CtReporter.getInstance();
                        ReportAction reportAction = CtReporter.createAction(150L);
                        reportAction.scene = presenter.mScene;
                        ReportManager.report(reportAction);
                    }
                }

                // 暂停播放
                presenter.stayController.stayPaused = true;
                PlayController playController = presenter.stayController.playController;
                if (playController != null) {
                    playController.pause();
                }
                return true;
            }
        }
        // When any guard fails, nothing is shown or paused, and the caller gets false.
        return false;
    }

    /**
     * 继续播放
     */
    public static void resumeStay(StayAdPresenter presenter) {
        presenter.clearStayFlag();

        if (!presenter.viewPager.moveToNext(presenter.shouldRefresh)) {
            presenter.resumeStayAd();
        }
    }

    /**
     * 恢复播放
     */
    public static void exitStay(StayAdPresenter presenter) {
        presenter.clearStayFlag();
        presenter.resumeStayAd();
    }

    /**
     * 处理离开
     */
    public static void handleLeave(StayAdPresenter presenter, boolean fromLeave) {
        presenter.clearStayFlag();

        if (fromLeave) {
            presenter.resumeStayAd();
            if (presenter.pageContext.listenerHolder.pageLeaveClickListener != null) {
                presenter.pageContext.listenerHolder.pageLeaveClickListener.onPageLeaveClick();
            }
        } else {
            presenter.pageContext.homeFragment.exitPage();
        }
    }

    private void resumeStayAd() {
        stayController.stayPaused = false;
        PlayController playController = stayController.playController;
        if (playController != null) {
            // Clears the pause flag before resuming. A missing PlayController leaves only the flag
            // cleared.
            playController.resume(true);
        }
    }

    private void clearStayFlag() {
        stayController.stayPaused = false;
    }

    @Override
    public final void onBind() {
        super.onBind();

        this.mScene = this.pageContext.mSceneImpl;

        // Registration depends on flags read in onCreate, and onUnbind checks the same flags, so
        // additions and removals stay paired.
        if (backPressEnabled) {
            this.pageContext.homeFragment.addBackPressable(backPressable);
        }
        if (pageLeaveEnabled) {
            List<PageLeaveInterceptor> interceptors = this.pageContext.listenerHolder.pageLeaveInterceptors;
            // A null interceptor list means no interceptor is added, and onUnbind null-checks it
            // the same way.
            if (interceptors != null) {
                interceptors.add(pageLeaveListener);
            }
        }

        // Built only once per presenter and reused on later binds. The ad's top margin is the
        // title bar height plus the status bar in immersive mode; for example, 120 + 60 gives 180.
        if(this.stayAdController == null) {
            int marginTop = this.pageContext.titleBarHeight;
            if (ScreenUtils.isImmersive(getActivity())) {
                marginTop += DeviceUtils.getStatusBarHeight(getContext());
            }
            this.stayAdController = new StayAdController(
                    stayAdContainer,
                    this.pageContext.mSceneImpl,
                    marginTop
            );
        }

        // Preloads on every bind so an ad may be ready at the next intercept. The StayController
        // is taken from the page context afterwards.
        stayAdController.preload();
        stayController = pageContext.stayController;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        this.viewPager = (SlidePlayViewPager) findViewById(R.id.ksad_slide_play_view_pager);
        this.stayAdContainer = (FrameLayout) findViewById(R.id.ksad_home_stay_ad_container);

        this.pageLimit = HomeConfigItems.stayDialogPageLimit.getIntValue();
        this.popupIntervalMs = HomeConfigItems.stayDialogInterval.getLongValue();
        this.backPressEnabled = HomeConfigs.isBackPressStayEnabled();
        this.pageLeaveEnabled = HomeConfigs.isPageLeaveStayEnabled();
        // Switch type 1 makes resumeStay ask the pager to refresh when it moves to the next item.
        this.shouldRefresh = HomeConfigItems.stayDialogSwitchType.getIntValue() == 1;
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        if (backPressEnabled) {
            this.pageContext.homeFragment.removeBackPressable(backPressable);
        }
        if (pageLeaveEnabled) {
            if (this.pageContext.listenerHolder.pageLeaveInterceptors != null) {
                this.pageContext.listenerHolder.pageLeaveInterceptors.remove(pageLeaveListener);
            }
        }
        // Stops the controller's work: it is marked inactive, an in-flight request is cancelled,
        // queued handler messages are dropped, the pending ad is cleared and the popup is
        // destroyed. The controller object itself is kept for the next bind.
        if (stayAdController != null) {
            stayAdController.active = false;
            RequestTask<?, ?> requestTask = stayAdController.requestTask;
            if (requestTask != null) {
                requestTask.cancel();
            }
            stayAdController.mHandler.removeCallbacksAndMessages(null);
            stayAdController.pendingAd = null;
            stayAdController.destroyPopup();
        }
        // Clears the flag so playback is not left marked as paused after unbinding.
        stayController.stayPaused = false;
    }
}
