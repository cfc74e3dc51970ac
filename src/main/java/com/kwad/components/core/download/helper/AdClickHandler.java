/*
 * Handles a click on an ad. An app-download ad with a download helper starts its download; any
 * other ad, or an app ad without a helper, opens its target address in a viewing activity. The
 * click callback runs after either path, even when nothing could be opened. openUrl is shared by
 * the download helper and the page launchers.
 */
package com.kwad.components.core.download.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdInfoUtils;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

/** A click on an ad: an app ad starts its download, any other ad opens its page; then the callback. */
public final class AdClickHandler {
    private AdClickHandler() {
    }

    public static void handleClick(ClickParams params) {
        AdInfo adInfo = AdInfoHelper.getAdInfo(params.adTemplate);
        // Both must hold: an app ad with a null helper goes to the url branch.
        if (AdInfoUtils.isAppDownloadAd(adInfo) && params.apkDownloadHelper != null) {
            params.apkDownloadHelper.startDownload(params.context);
        } else {
            openUrl(params.context, adInfo.adBaseInfo.targetUrl);
        }
        // Runs after either branch, even if the url was empty and nothing opened.
        if (params.clickCallback != null) {
            params.clickCallback.onAdClicked();
        }
    }

    public static void openUrl(Context context, String url) {
        // A null or empty url opens nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a non-Activity context needs a new task, or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.printStackTrace(e);
        }
    }

    public static class ClickParams {
        public final Context context;
        public AdTemplate adTemplate;
        public ApkDownloadHelper apkDownloadHelper;
        /** 1: the download button; 2: anywhere else. */
        public int clickArea;
        public boolean downloadButtonClicked;
        public ClickCallback clickCallback;

        public ClickParams(Context context) {
            this.context = context;
        }
    }

    public interface ClickCallback {
        void onAdClicked();
    }
}
