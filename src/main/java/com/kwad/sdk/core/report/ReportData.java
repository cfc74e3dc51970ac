/*
 * Sent as a nested object under the action's reportData key, with extraInfo nested inside it.
 */
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.response.kwai.JsonParseable;

/** What a caller adds to a report. */
public class ReportData extends JsonParseable {
    public ExtraInfo extraInfo = new ExtraInfo();

    public static class ExtraInfo extends JsonParseable {
        public String actionText;
    }
}
