/*
 * The state shared by the presenters of one interstitial card: the ad, its dialog and views, its
 * listeners and flags. Helpers report clicks and closes and start the ad's conversion.
 * performClick ties these together: it marks the click, tells the listener unless muted, reports
 * the click and then converts the ad.
 */
package com.kwad.components.ad.interstitial.card;

import android.app.Dialog;
import android.content.Context;

import com.kwad.components.ad.interstitial.card.click.ClickParams;
import com.kwad.components.core.download.helper.AdClickHandler;
import com.kwad.components.core.download.helper.ApkDownloadHelper;
import com.kwad.components.core.video.VideoPlayConfig;
import com.kwad.components.core.webview.tk.listener.TkCardListener;
import com.kwad.sdk.core.report.ReportAction;
import com.kwad.sdk.core.report.ReportHelper;
import com.kwad.sdk.core.report.ReportManager;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.visibility.ViewVisibleChecker;
import com.kwad.sdk.widget.WidgetView;

import java.util.ArrayList;
import java.util.List;

/** What the interstitial card's presenters share: the ad, its dialog and views, and its listeners. */
public class InterstitialCallerContext {
    public AdTemplate mAdTemplate;
    public Dialog dialog;
    public InterstitialRootView rootView;
    public WidgetView widgetView;
    public ViewVisibleChecker visibleChecker;
    /**
     * Created up front so presenters can set play options without a null check.
     */
    public VideoPlayConfig videoPlayConfig = new VideoPlayConfig();
    public ApkDownloadHelper mApkDownloadHelper;
    public AdInteractionListener adInteractionListener;
    public TkCardListener tkCardListener;
    /**
     * Starts empty; presenters add listeners here to hear of the end of play.
     */
    public List<OnPlayEndListener> playEndListeners = new ArrayList<>();
    /** The host's callbacks are not told of shows and clicks. */
    public boolean muteCallbacks;
    /**
     * Set by performClick; notifyAdClicked leaves it unchanged.
     */
    public boolean adClicked;
    public boolean closeIntercepted;
    public int triggerType = -1;

    /** Reports the click. */
    public void notifyAdClicked() {
        // Only reports; it neither sets adClicked nor calls the listener.
        ReportManager.report(new ReportAction(ReportAction.ACTION_CLICK, mAdTemplate));
    }

    /** Reports the close: whether it came with a conversion, and the page's close code. */
    public void onClose(boolean converted, int closeCode, Object extra) {
        ReportAction action = new ReportAction(ReportAction.ACTION_CLOSE, mAdTemplate);
        // clickType carries 1 for a close with a conversion and 0 otherwise, and itemId carries
        // the close code; extra is not used.
        action.clickType = converted ? 1 : 0;
        action.itemId = closeCode;
        ReportManager.report(action);
    }

    /** A click that did not come through the page: told and reported like one, then the ad converts. */
    public void performClick(ClickParams params) {
        adClicked = true;
        // The report and the conversion below still happen when callbacks are muted or no listener
        // is set.
        if (!muteCallbacks && adInteractionListener != null) {
            adInteractionListener.onAdClicked();
        }
        // Reported through ReportHelper with the caller's item id and click type, unlike
        // notifyAdClicked, which sends a bare click action.
        ReportHelper.report(mAdTemplate, (int) ReportAction.ACTION_CLICK, params.itemId, params.clickType);
        handleConvert(params.context, mAdTemplate);
    }

    /** The ad converts: its app downloads or its page opens. */
    public void handleConvert(Context context, AdTemplate adTemplate) {
        AdClickHandler.ClickParams params = new AdClickHandler.ClickParams(context);
        params.adTemplate = adTemplate;
        // The download helper is passed as it is, including null when none was set.
        params.apkDownloadHelper = mApkDownloadHelper;
        AdClickHandler.handleClick(params);
    }

    /**
     * The host's listener; of its calls, only the click one is made here, and only when
     * muteCallbacks is false.
     */
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();
    }

    public interface OnPlayEndListener {
        void onPlayEnd();
    }
}
