package com.blankj.utilcode.util;

import android.app.Application;

import com.frame.base.app.AppLifecycle;

import cui.AdAvailability;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** Whether the application's active network is connected. */
    public static boolean Oooo0OO() {
        Application application = AppLifecycle.INSTANCE.getApplication();
        return application != null && AdAvailability.isAvailable(application);
    }
}
