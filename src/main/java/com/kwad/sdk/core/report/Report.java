/*
 * Holds the model that the answer to a report request is parsed into.
 */
package com.kwad.sdk.core.report;

public final class Report {
    private Report() {
    }

    /** The server's answer to a report. */
    public static class Result {
        public int code;
        public String msg;
    }
}
