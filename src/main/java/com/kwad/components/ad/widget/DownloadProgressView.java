/*
 * Text button that first shows the ad's action text and switches to a download-started text when
 * its download listener fires.
 */
package com.kwad.components.ad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.kwad.components.core.download.helper.ApkDownloadHelper;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdInfoUtils;
import com.kwad.sdk.core.response.model.AdTemplate;

/** The download button: the ad's action text, then the download's state. */
public class DownloadProgressView extends TextView {
    /**
     * One listener instance for the view's life, so the download helper's duplicate check and
     * removal both match it.
     */
    private final ApkDownloadHelper.AppDownloadListener downloadListener =
            () -> setText(R.string.ksad_download_started);

    public DownloadProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindAdTemplate(AdTemplate adTemplate) {
        // The caller must also pass the listener to the download helper; nothing here registers
        // it.
        setText(AdInfoUtils.getActionText(AdInfoHelper.getAdInfo(adTemplate)));
    }

    public ApkDownloadHelper.AppDownloadListener getAppDownloadListener() {
        return downloadListener;
    }
}
