/*
 * Binds a report action type to the content template it concerns and passes both to ReportAction.
 */
package com.kwad.components.ct.report;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.core.report.ReportAction;

/** A reported action on a content item. */
public class CtReportEvent extends ReportAction {
    public CtReportEvent(long actionType, CtAdTemplate adTemplate) {
        super(actionType, adTemplate);
    }
}
