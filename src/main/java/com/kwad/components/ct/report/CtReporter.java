/*
 * Offers static factories for report actions, with or without a content template, and a single
 * shared instance.
 */
package com.kwad.components.ct.report;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.core.report.ReportAction;

/** Makes the content pages' report actions. */
public final class CtReporter {
    private static final CtReporter instance = new CtReporter();

    private CtReporter() {
    }

    public static CtReporter getInstance() {
        return instance;
    }

    public static CtReportEvent createEvent(int actionType, CtAdTemplate adTemplate) {
        // The int action type widens to long for CtReportEvent.
        return new CtReportEvent(actionType, adTemplate);
    }

    public static ReportAction createAction(long actionType) {
        // Builds an action with no template attached.
        return new ReportAction(actionType);
    }
}
