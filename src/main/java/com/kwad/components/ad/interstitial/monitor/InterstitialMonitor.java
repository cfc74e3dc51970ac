/*
 * Sends interstitial status reports and keeps process-wide counts of shows and page launches.
 * reportStatus wraps a status in report data under one fixed action type. Tracker's counters are
 * static and live until the process ends.
 */
package com.kwad.components.ad.interstitial.monitor;

import com.kwad.sdk.core.report.ReportData;
import com.kwad.sdk.core.report.ReportHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

/** Reports how the interstitial fares, and counts its shows and page launches. */
public final class InterstitialMonitor {
    public static final int ACTION_STATUS = 600;

    private InterstitialMonitor() {
    }

    public static void reportStatus(AdTemplate adTemplate, int status) {
        ReportData data = new ReportData();
        // The status goes as its decimal text, so status 3 is sent as "3".
        data.extraInfo.actionText = String.valueOf(status);
        ReportHelper.reportEvent(adTemplate, ACTION_STATUS, data);
    }

    /**
     * Every method locks the Tracker class, so increments from different threads are not lost and
     * reads see the latest count.
     */
    public static final class Tracker {
        private static int shows;
        private static int pageLaunches;

        private Tracker() {
        }

        public static synchronized void onAdShow() {
            shows++;
        }

        public static synchronized void onPageLaunched() {
            pageLaunches++;
        }

        public static synchronized int getShows() {
            return shows;
        }

        public static synchronized int getPageLaunches() {
            return pageLaunches;
        }
    }
}
