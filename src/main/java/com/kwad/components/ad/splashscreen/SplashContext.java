/*
 * Shared state of the splash ad's presenters: its template, download helper, rotate settings and
 * registered listeners. onSplashShown walks every listener through its setup steps, and
 * onSplashDismissed stops each one's rotation. reportEvent builds a report action from the
 * template and lets a caller's listener fill its data before sending.
 */
package com.kwad.components.ad.splashscreen;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kwad.components.core.download.helper.ApkDownloadHelper;
import com.kwad.sdk.core.report.ReportAction;
import com.kwad.sdk.core.report.ReportData;
import com.kwad.sdk.core.report.ReportManager;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * What the splash ad's presenters share: the ad, its download, its rotate settings, and the
 * listeners it drives when the splash shows and when it goes.
 */
public class SplashContext {
    public AdTemplate mAdTemplate;
    public ApkDownloadHelper mApkDownloadHelper;
    /**
     * Rotation is on unless a caller replaces these settings.
     */
    public RotateSettings rotateSettings = new RotateSettings(true);
    private final List<SplashListener> listeners = new ArrayList<>();

    public void registerListener(SplashListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(SplashListener listener) {
        listeners.remove(listener);
    }

    /** The splash shows: its rotate view is set up, counted and listens to the device. */
    public void onSplashShown() {
        // Iterates over a copy so a listener may unregister during its callback; each listener
        // runs all six steps in order before the next listener starts.
        for (SplashListener listener : new ArrayList<>(listeners)) {
            listener.initView();
            listener.bindData();
            listener.updateRotateInfo();
            listener.showRotateLayout();
            listener.updateActiveRecord();
            listener.registerSensor();
        }
    }

    public void onSplashDismissed() {
        // Also a copy, so listeners can unregister while stopping.
        for (SplashListener listener : new ArrayList<>(listeners)) {
            listener.stopRotate();
        }
    }

    /** Reports an action of the splash ad, with what the listener adds to it. */
    public void reportEvent(Context context, int actionType, int clickType, SplashEventListener listener) {
        // mAdTemplate should be set first, as it goes into the action as is.
        ReportAction action = new ReportAction(actionType, mAdTemplate);
        action.clickType = clickType;
        action.reportData = new ReportData();
        // The listener is called without a null check and fills the fresh data before it is sent.
        listener.onReport(action.reportData);
        ReportManager.report(action);
    }

    /**
     * Fixed once made: the flag cannot change afterwards.
     */
    public static class RotateSettings {
        private final boolean rotateEnabled;

        public RotateSettings(boolean rotateEnabled) {
            this.rotateEnabled = rotateEnabled;
        }

        public boolean isRotateEnabled() {
            return rotateEnabled;
        }
    }

    public interface SplashEventListener {
        void onReport(@NonNull ReportData reportData);
    }
}
