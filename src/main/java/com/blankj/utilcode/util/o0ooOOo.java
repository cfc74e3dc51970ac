package com.blankj.utilcode.util;

import android.util.Log;

/** The app's log helper. */
public final class o0ooOOo {
    private o0ooOOo() {
    }

    public static void OooOOOo(String tag, String msg) {
        Log.d(tag, msg);
    }
}
