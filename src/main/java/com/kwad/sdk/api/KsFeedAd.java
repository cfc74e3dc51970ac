/*
 * Wraps one ad template the loader received. Each getFeedView call builds a fresh view bound to
 * that template and routes its show, click and dislike events to whatever listener is set when
 * they happen.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import com.kwad.components.ad.feed.widget.FeedTextImageView;
import com.kwad.components.core.widget.BaseAdView;
import com.kwad.sdk.core.response.model.AdTemplate;

/** One feed ad: its view, and what the user does with it. */
public final class KsFeedAd {
    private final AdTemplate adTemplate;
    /**
     * Read when an event fires, not when the view is built, so a listener set after getFeedView
     * still gets later events; while it is null, events are dropped.
     */
    private AdInteractionListener listener;

    /**
     * Built by KsLoadManager from a loaded template.
     */
    KsFeedAd(AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** A new view of the ad, bound to it. */
    public View getFeedView(Context context) {
        FeedTextImageView view = new FeedTextImageView(context);
        view.bindView(adTemplate);
        // A new relay for each view, so several views of one ad all report to the same listener
        // field.
        view.setAdViewListener(new BaseAdView.AdViewListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onDislikeClicked() {
                if (listener != null) {
                    listener.onDislikeClicked();
                }
            }
        });
        return view;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogShow();
    }
}
