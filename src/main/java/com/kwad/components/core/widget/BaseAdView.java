/*
 * Base view for ad widgets. bindView sets the template and its AdInfo and re-arms the impression
 * flag. The first attach to a window after each bind reports the impression and calls onAdShow
 * once. Clicks are reported to ReportManager and then passed to the listener; dislikes go only to
 * the listener. release drops the listener, so later events reach only the SDK's reporting.
 */
package com.kwad.components.core.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.kwad.components.core.event.AdEventHelper;
import com.kwad.sdk.core.report.ReportAction;
import com.kwad.sdk.core.report.ReportManager;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

/**
 * An ad's view: bound to its template, it reports its impression once it is attached, and its
 * clicks and dislikes, to the SDK and to its listener.
 */
public abstract class BaseAdView<T extends AdTemplate> extends FrameLayout {
    public T mAdTemplate;
    /**
     * Read from the template in bindView, so it is null before the first bind.
     */
    public AdInfo mAdInfo;
    private AdViewListener mAdViewListener;
    /**
     * Makes the impression fire once per bind. For example, a view scrolled off and back on
     * re-attaches without reporting again, until bindView is called with a template.
     */
    private boolean mShowReported;

    public BaseAdView(@NonNull Context context) {
        super(context);
    }

    public void setAdViewListener(AdViewListener listener) {
        mAdViewListener = listener;
    }

    /**
     * Binding while the view is already attached does not report; the report waits for the next
     * attach.
     */
    public void bindView(@NonNull T template) {
        mAdTemplate = template;
        mAdInfo = AdInfoHelper.getAdInfo(template);
        mShowReported = false;
    }

    public void release() {
        mAdViewListener = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Nothing is reported if the view is attached before any template is bound.
        if (mAdTemplate != null && !mShowReported) {
            mShowReported = true;
            // Set before the report and the listener call, so a nested attach during them cannot
            // report a second time.
            AdEventHelper.getInstance().reportImpression(mAdTemplate, null);
            if (mAdViewListener != null) {
                mAdViewListener.onAdShow();
            }
        }
    }

    /**
     * Reports on every call, unlike the impression. The report carries mAdTemplate, so it should
     * be called after bindView.
     */
    public void notifyAdClicked(int clickType) {
        ReportAction action = new ReportAction(ReportAction.ACTION_CLICK, mAdTemplate);
        action.clickType = clickType;
        // The SDK report comes first and is sent whether or not a listener is set.
        ReportManager.report(action);
        if (mAdViewListener != null) {
            mAdViewListener.onAdClicked();
        }
    }

    /**
     * Not reported to the SDK here. Only the listener hears of it.
     */
    public void onDislikeClicked() {
        if (mAdViewListener != null) {
            mAdViewListener.onDislikeClicked();
        }
    }

    public interface AdViewListener {
        void onAdShow();

        void onAdClicked();

        void onDislikeClicked();
    }
}
