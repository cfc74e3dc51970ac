/*
 * Starts an app ad's download by opening its target address and then tells every registered
 * listener it started. Listeners are kept once each and told in the order added.
 */
package com.kwad.components.core.download.helper;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The download of an app ad: hands the app's download address to the system and tells its
 * listeners that the download started.
 */
public class ApkDownloadHelper {
    private final AdTemplate adTemplate;
    private final JSONObject reportExtra;
    private final List<AppDownloadListener> listeners = new ArrayList<>();
    /** The views that show while the download tips show, and go when they go. */
    public View mOnShowListener;
    public View mOnDismissListener;

    public ApkDownloadHelper(AdTemplate adTemplate, JSONObject reportExtra, AppDownloadListener listener) {
        this.adTemplate = adTemplate;
        this.reportExtra = reportExtra;
        // A null listener is ignored, so callers may pass none.
        addDownloadListener(listener);
    }

    public void addDownloadListener(AppDownloadListener listener) {
        // contains stops the same listener being added twice.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeDownloadListener(AppDownloadListener listener) {
        listeners.remove(listener);
    }

    public void startDownload(Context context) {
        // The listeners below are told even if the address was empty and nothing opened.
        AdClickHandler.openUrl(context, AdInfoHelper.getAdInfo(adTemplate).adBaseInfo.targetUrl);
        // A copy lets listeners remove themselves while being told.
        for (AppDownloadListener listener : new ArrayList<>(listeners)) {
            listener.onDownloadStarted();
        }
    }

    public interface AppDownloadListener {
        void onDownloadStarted();
    }
}
