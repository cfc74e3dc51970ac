package com.kwad.sdk.core.report;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.response.model.AdTemplate;

public final class ReportHelper {
    private ReportHelper() {
    }

    public static void reportAdImpression(AdTemplate adTemplate, @Nullable ReportData reportData) {
        ReportAction action = new ReportAction(ReportAction.ACTION_IMPRESSION, adTemplate);
        action.reportData = reportData;
        ReportManager.report(action);
    }
}
