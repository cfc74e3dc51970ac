/*
 * Sends debug and error lines to the Android log under the caller's tag. Stack traces go either to
 * the log as a warning under the SDK's fixed tag or straight to standard error.
 */
package com.kwad.sdk.core.log;

import android.util.Log;

public final class Logger {
    private static final String TAG = "KSAdSDK";

    private Logger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void printStackTrace(Throwable throwable) {
        Log.w(TAG, throwable);
    }

    /** Prints the trace without a log message of its own. */
    public static void printStackTraceOnly(Throwable throwable) {
        throwable.printStackTrace();
    }
}
