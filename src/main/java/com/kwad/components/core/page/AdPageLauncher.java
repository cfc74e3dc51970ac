/*
 * Opens an ad's target address through the shared click handler.
 */
package com.kwad.components.core.page;

import android.content.Context;

import com.kwad.components.core.download.helper.AdClickHandler;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

/** Opens the ad's page. */
public final class AdPageLauncher {
    private AdPageLauncher() {
    }

    public static void launch(Context context, AdTemplate adTemplate) {
        // An empty target address opens nothing.
        AdClickHandler.openUrl(context, AdInfoHelper.getAdInfo(adTemplate).adBaseInfo.targetUrl);
    }
}
