/*
 * Builds report actions for the common cases and hands each one to ReportManager, which sends one
 * request per action.
 */
package com.kwad.sdk.core.report;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.response.model.AdTemplate;

public final class ReportHelper {
    private ReportHelper() {
    }

    public static void reportAdImpression(AdTemplate adTemplate, @Nullable ReportData reportData) {
        ReportAction action = new ReportAction(ReportAction.ACTION_IMPRESSION, adTemplate);
        // A null reportData stays null, and toJson leaves null fields out of the JSON.
        action.reportData = reportData;
        ReportManager.report(action);
    }

    public static void reportEvent(AdTemplate adTemplate, int actionType, @Nullable ReportData reportData) {
        ReportAction action = new ReportAction(actionType, adTemplate);
        action.reportData = reportData;
        ReportManager.report(action);
    }

    public static void reportSensorUnavailable(AdTemplate adTemplate) {
        ReportManager.report(new ReportAction(ReportAction.ACTION_SENSOR_UNAVAILABLE, adTemplate));
    }

    /**
     * Sets itemId and clickType on the action and leaves reportData null.
     */
    public static void report(AdTemplate adTemplate, int actionType, long itemId, int clickType) {
        ReportAction action = new ReportAction(actionType, adTemplate);
        action.itemId = itemId;
        action.clickType = clickType;
        ReportManager.report(action);
    }
}
