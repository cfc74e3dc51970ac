package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.frame.base.app.AppLifecycle;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** Whether the application's active network is connected. */
    public static boolean Oooo0OO() {
        Application application = AppLifecycle.INSTANCE.getApplication();
        if (application == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
