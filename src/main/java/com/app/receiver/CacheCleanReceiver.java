package com.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class CacheCleanReceiver extends BroadcastReceiver {

    private static void cleanCacheRounds(Context context) {
        idleSpinStatic();
        flushCaches(context);
        flushCaches(context);
    }

    /**
     * Calls pulseCache twice with an empty loop between them.
     */
    private static void flushCaches(Context context) {
        pulseCache(context);
        for (int i = 0; i < 7; i++) {
            // noop
        }
        pulseCache(context);
    }

    /**
     * One call reaches flushCaches four times: once before, twice inside cleanCacheRounds, once
     * after.
     */
    private static void refreshCaches(Context context) {
        idleSpinStatic();
        flushCaches(context);
        cleanCacheRounds(context);
        flushCaches(context);
    }

    public String doubledClassName() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) return name;
        return name + name;
    }

    public void idleAfterNameCheck() {
        doubledClassName();
        for (int i = 0; i < 59; i++) {
            // noop
        }
    }

    /**
     * Runs on the main thread; flushCaches runs first, then refreshCaches, which reaches
     * flushCaches four more times.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        idleSpinStatic();
        doubledClassName();
        // The action is read but not compared, so every delivered action takes the same path.
        intent.getAction();
        flushCaches(context);
        refreshCaches(context);
    }

    private static void idleSpinStatic() {
        for (int i = 0; i < 66; i++) {
            // noop
        }
    }

    /**
     * The context is not read here.
     */
    private static void pulseCache(Context context) {
        for (int i = 0; i < 45; i++) {
            // noop
        }
    }

    public void idleShortWait() {
        for (int i = 0; i < 44; i++) {
            // noop
        }
    }

    public void idleLongWait() {
        for (int i = 0; i < 82; i++) {
            // noop
        }
    }

    public void idleMediumWait() {
        for (int i = 0; i < 77; i++) {
            // noop
        }
    }

}
