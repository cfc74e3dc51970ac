/*
 * Drives the interstitial web card: it shows the card container, registers JS handlers on the
 * bridge once the context is ready, and reacts to visibility, close, click, shake and timer
 * events. Other classes in the package reach its shared InterstitialCallerContext and private
 * state through the static accessors. startShowAnimation subscribes to the visibility checker, and
 * onUnbind removes that listener, stops vibration and the shake detector, and clears the show
 * flags so a later bind reports the show again. Page events are skipped until
 * onPageEventHandlerCreated supplies the handler.
 */
package com.kwad.components.ad.interstitial.card.kwai;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.interstitial.card.InterstitialCallerContext;
import com.kwad.components.ad.interstitial.card.click.ClickParams;
import com.kwad.components.ad.interstitial.monitor.InterstitialMonitor;
import com.kwad.components.ad.webcard.kwai.kwai.PlayEndHandler;
import com.kwad.components.ad.webcard.kwai.kwai.WebCardTimer;
import com.kwad.components.core.webview.jshandler.CardCloseHandler;
import com.kwad.components.core.webview.jshandler.ClickActionHandler;
import com.kwad.components.core.webview.jshandler.ContainerSizeHandler;
import com.kwad.components.core.webview.jshandler.LaunchPageHandler;
import com.kwad.components.core.webview.jshandler.OpenWebPageHandler;
import com.kwad.components.core.webview.jshandler.PageEventHandler;
import com.kwad.components.core.webview.jshandler.ShakeRegisterHandler;
import com.kwad.components.core.webview.tk.kwai.InsertScreenAdInfoHandler;
import com.kwad.components.core.webview.tk.listener.TkCardListener;
import com.kwad.components.core.webview.params.InsertScreenAdInfo;
import com.kwad.sdk.R;
import com.kwad.sdk.base.util.DeviceUtils;
import com.kwad.sdk.components.JsHandlerRegistry;
import com.kwad.sdk.core.diskcache.helper.DiskCacheHelper;
import com.kwad.sdk.core.report.ReportHelper;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdMaterialHelper;
import com.kwad.sdk.core.response.helper.AdMatrixHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.sensor.ShakeDetector;
import com.kwad.sdk.core.visibility.SimpleVisibilityListener;
import com.kwad.sdk.core.visibility.VisibilityListener;
import com.kwad.sdk.core.webview.JsBridgeContext;
import com.kwad.sdk.utils.PermissionUtils;
import com.kwad.sdk.utils.ScreenUtils;

import java.io.File;

public final class InterstitialCardPresenter
        extends InterstitialWebPresenter {
    /**
     * Vibration length in milliseconds after a shake was detected
     */
    private static long vibrateDuration = 400L;

    /**
     * 是否已经开始进入出现流程
     */
    private boolean showStarted = false;
    /**
     * Keeps onAdShow and its monitoring to at most once per binding; onUnbind resets it.
     */
    private boolean adShowReported = false;

    private PageEventHandler pageEventHandler;
    /**
     * On each visible transition this sends showStart/showEnd once if startShowAnimation has not
     * already done so, sends pageVisiable every time, resumes the timer, and reports the show
     * once.
     */
    private VisibilityListener visibilityListener = new SimpleVisibilityListener() {
        @Override
        public final void onVisible() {
            if (pageEventHandler != null && !showStarted) {
                showStarted = true;
                pageEventHandler.sendEvent("showStart");
                pageEventHandler.sendEvent("showEnd");
            }
            if (pageEventHandler != null) {
                pageEventHandler.sendEvent("pageVisiable");
            }
            if (webCard != null) {
                webCard.resume();
            }

            // When callbacks are muted or no listener exists, the flag stays false, so every later
            // visible event checks these conditions again.
            if (!adShowReported && !callerContext.muteCallbacks && callerContext.adInteractionListener != null) {
                callerContext.adInteractionListener.onAdShow();
                InterstitialMonitor.Tracker.onAdShow();
                InterstitialMonitor.reportStatus(callerContext.mAdTemplate, 3);
                adShowReported = true;
            }
        }

        // Pairs with onVisible: every invisible transition sends pageInvisiable and pauses the
        // timer.
        @Override
        public final void onInvisible() {
            if (pageEventHandler != null) {
                pageEventHandler.sendEvent("pageInvisiable");
            }
            if (webCard != null) {
                webCard.pause();
            }
        }
    };
    private Vibrator vibrator;
    /**
     * Created on the first shake registration from the page and reused afterwards; it stays null
     * if shake is never registered.
     */
    private ShakeDetector motionSensor;

    /**
     * Null when WebCardTimer.create returns null for the template; every use checks for null.
     */
    @Nullable
    private WebCardTimer webCard;
    public FrameLayout tkContainer;

    @Override
    public final void onCreate() {
        super.onCreate();
        tkContainer = (FrameLayout) findViewById(R.id.ksad_tk_view);
        tkContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBind() {
        super.onBind();
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Resetting both flags lets the next bind send showStart/showEnd and onAdShow again.
        showStarted = false;
        adShowReported = false;
        // Cancels vibration only when VIBRATE is granted.
        if (vibrator != null && PermissionUtils.checkSelfPermission(getContext(), Manifest.permission.VIBRATE)
                == PackageManager.PERMISSION_GRANTED) {
            vibrator.cancel();
        }
        if (motionSensor != null) {
            motionSensor.unregister(getContext());
        }
        if (callerContext.visibleChecker != null) {
            callerContext.visibleChecker.removeVisibilityListener(visibilityListener);
        }
    }

    /**
     * Dismisses the dialog only when its owner activity is alive but notifies onAdClosed
     * regardless; unlike CardEventTask, it does not check muteCallbacks or call onClose.
     */
    private void closeCard() {
        if (callerContext == null) {
            return;
        }

        if (callerContext.dialog != null && isDialogShowing(callerContext.dialog)) {
            callerContext.dialog.dismiss();
        }
        if (callerContext.adInteractionListener != null) {
            callerContext.adInteractionListener.onAdClosed();
        }
    }

    /**
     * Judges the dialog by its owner activity: true only when one is set and not finishing.
     * Dialog.isShowing is not consulted, so a dialog without an owner activity counts as not
     * showing.
     */
    private static boolean isDialogShowing(Dialog dialog) {
        Activity ownerActivity = dialog.getOwnerActivity();
        return ownerActivity != null && !ownerActivity.isFinishing();
    }

    /**
     * Public alias of isDialogShowing, used by CardEventTask.
     */
    public static boolean isDialogActive(Dialog dialog) {
        return isDialogShowing(dialog);
    }

    public static InterstitialCallerContext callerContextOf(InterstitialCardPresenter presenter) {
        return presenter.callerContext;
    }

    public static Context contextOf(InterstitialCardPresenter presenter) {
        return presenter.getContext();
    }

    public static ShakeDetector getMotionSensor(InterstitialCardPresenter presenter) {
        return presenter.motionSensor;
    }

    /**
     * Sends hideStart then hideEnd and pauses the timer; container visibility is left alone, since
     * hideCard handles that.
     */
    public static void hideCardByPresenter(InterstitialCardPresenter presenter) {
        PageEventHandler pageEventHandler = presenter.pageEventHandler;
        if (pageEventHandler != null) {
            pageEventHandler.sendEvent("hideStart");
            presenter.pageEventHandler.sendEvent("hideEnd");
        }
        WebCardTimer webCard = presenter.webCard;
        if (webCard != null) {
            webCard.pause();
        }
    }

    /**
     * Turns a shake into a click through the caller context, marked as coming from a shake and
     * carrying the measured strength and the root view's current touch coordinates. It then
     * vibrates for vibrateDuration if a vibrator was obtained in initSensors and VIBRATE is
     * granted.
     */
    public static void performShakeVibrate(InterstitialCardPresenter presenter, double shakeStrength) {
        ClickParams clickParams = new ClickParams(presenter.getContext());
        clickParams.fromShake = true;
        clickParams.shakeStrength = shakeStrength;
        clickParams.clickType = 2;
        clickParams.touchCoords = presenter.callerContext.rootView.getTouchCoords();
        clickParams.itemId = 157;
        presenter.callerContext.performClick(clickParams);
        if (presenter.vibrator != null && PermissionUtils.checkSelfPermission(presenter.getContext(), Manifest.permission.VIBRATE)
                == PackageManager.PERMISSION_GRANTED) {
            // VibrationEffect exists from API 26. Older versions use the plain millisecond overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                presenter.vibrator.vibrate(
                        VibrationEffect.createOneShot(vibrateDuration, VibrationEffect.DEFAULT_AMPLITUDE));
                return;
            }
            presenter.vibrator.vibrate(vibrateDuration);
        }
    }

    @Override
    public final void onPageReady() {
    }

    @Override
    public final void onPageClosed() {
        closeCard();
    }

    @Override
    public final void adjustLayoutSize(ContainerSizeHandler.Size size) {
        float density = DeviceUtils.getDensity(getContext());
        // Reports the screen size in density-independent units, rounded to the nearest integer:
        // 1080 px at density 2.75 gives 392.73 + 0.5, which truncates to 393.
        size.width = (int) (ScreenUtils.getScreenWidth(getContext()) / density + 0.5f);
        size.height = (int) (ScreenUtils.getScreenHeight(getContext()) / density + 0.5f);
    }

    @Override
    public final String getCardId() {
        return "ksad-interstitial-card";
    }

    @Override
    public final FrameLayout getTkContainer() {
        return tkContainer;
    }

    @Override
    public final void hideCard() {
        // Hides the container and passes getCardId to the card listener, if one is set.
        tkContainer.setVisibility(View.GONE);

        TkCardListener cardListener = callerContext.tkCardListener;
        if (cardListener != null) {
            cardListener.onCardHidden(getCardId());
        }
    }

    @Override
    public final void startShowAnimation() {
        if (pageEventHandler != null) {
            // If the view is already visible, showStart/showEnd are sent here and showStarted
            // stops onVisible from repeating them; otherwise the first visible event sends them.
            if (callerContext.visibleChecker.isViewVisible()) {
                showStarted = true;
                pageEventHandler.sendEvent("showStart");
                pageEventHandler.sendEvent("showEnd");
            }
        }
        // Registered after the immediate check so onVisible handles later transitions; onUnbind
        // removes it.
        callerContext.visibleChecker
                .addVisibilityListener(visibilityListener);
    }

    @Override
    public final void onPageEventHandlerCreated(PageEventHandler pageEventHandler) {
        super.onPageEventHandlerCreated(pageEventHandler);
        this.pageEventHandler = pageEventHandler;
    }

    @Override
    public final void onContextReady(JsHandlerRegistry components, JsBridgeContext jsBridge) {
        super.onContextReady(components, jsBridge);
        // The timer is created per template and may be null; when present it is registered with
        // the bridge and started at once. A convert finish runs the conversion and reports the
        // launch before closing; any other finish just closes the card.
        webCard = WebCardTimer.create(callerContext.mAdTemplate);
        if (webCard != null) {
            webCard.listener = new WebCardTimer.Listener() {
                @Override
                public final void onFinish(int finishType) {
                    if (finishType == WebCardTimer.FINISH_TYPE_CONVERT) {
                        callerContext.handleConvert(getContext(), callerContext.mAdTemplate);
                        reportAdLaunch(callerContext.mAdTemplate);
                    }
                    closeCard();
                }
            };
            components.register(webCard);
            webCard.start();
        }

        // Close events go through CardEventListener, which posts them to the root view.
        components.register(new CardCloseHandler(new CardEventListener(this)));
        components.register(new OpenWebPageHandler(new OpenWebPageListener(this)));

        AdTemplate adTemplate = callerContext.mAdTemplate;
        // The shake handler is added only when the ad enables shake; sensors start when the page
        // calls its register hook, not here.
        if (AdMatrixHelper.isShakeEnabled(AdInfoHelper.getAdInfo(adTemplate))) {
            components.register(new ShakeRegisterHandler(new ShakeRegisterHandler.Listener() {
                @Override
                public final void onRegister() {
                    initSensors();
                }
            }));
        }

        components.register(new CardStateListener(this));
        LaunchPageHandler launchPageHandler = new LaunchPageHandler(getContext(), callerContext.mAdTemplate);
        launchPageHandler.listener = new LaunchPageListener(this);
        components.register(launchPageHandler);

        InsertScreenAdInfo insertScreenAdInfo = new InsertScreenAdInfo();
        insertScreenAdInfo.triggerType = callerContext.triggerType;
        components.register(new InsertScreenAdInfoHandler(insertScreenAdInfo));
        components.register(new ClickActionHandler(jsBridge, callerContext.mApkDownloadHelper, new AdClickListener(this)));
        components.register(new CardJsHandler(this));

        final PlayEndHandler playEndHandler = new PlayEndHandler();
        // The play-end handler is registered both with the bridge and, through PlayEndListener,
        // with the caller context, so a play end reported by the caller reaches the page.
        callerContext.playEndListeners.add(new PlayEndListener(this, playEndHandler));
        components.register(playEndHandler);
    }

    /**
     * May run more than once: the detector and its callback are created only once, but each call
     * refreshes its threshold from the template and registers it again. The vibrator is fetched
     * only when a context exists.
     */
    private void initSensors() {
        if (getContext() != null) {
            vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        }
        float threshold = AdMatrixHelper.getShakeThreshold(callerContext.mAdTemplate);
        if (motionSensor == null) {
            motionSensor = new ShakeDetector(threshold);
            motionSensor.callback =
                    new ShakeListener(this);
        }
        motionSensor.threshold = threshold;
        motionSensor.register(getContext());
    }

    /**
     * Reports event code 14 with -1 for the other two arguments; it is called after a convert
     * finish of the timer.
     */
    public static void reportAdLaunch(AdTemplate adTemplate) {
        ReportHelper.report(adTemplate, 14, -1L, -1);
    }

    /**
     * True only when the disk cache returns a file for the material URL and that file exists.
     */
    public static boolean isMaterialCached(@NonNull AdTemplate adTemplate) {
        String str = AdMaterialHelper.getMaterialFeature(AdInfoHelper.getAdInfo(adTemplate))
                .materialUrl;

        File cachedFile = DiskCacheHelper.Holder.INSTANCE.getFile(str);
        if (cachedFile != null) {
            return cachedFile.exists();
        }
        return false;
    }
}
