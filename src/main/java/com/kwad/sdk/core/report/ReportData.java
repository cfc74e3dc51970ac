package com.kwad.sdk.core.report;

import com.kwad.sdk.core.response.kwai.JsonParseable;

/** What a caller adds to a report. */
public class ReportData extends JsonParseable {
    public String extraInfo;
}
