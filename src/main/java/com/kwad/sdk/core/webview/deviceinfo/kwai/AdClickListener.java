/*
 * Called on a click; clickInfo may be null, so check it before reading x and y.
 */
package com.kwad.sdk.core.webview.deviceinfo.kwai;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.webview.deviceinfo.model.ClickInfo;

public interface AdClickListener {
    void onClick(@Nullable ClickInfo clickInfo);
}
