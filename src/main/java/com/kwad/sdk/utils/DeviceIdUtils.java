/*
 * Reads device ids and returns "" rather than null whenever an id is not available. getDeviceId
 * reads the Android id through the SDK's context. The phone ids all go through one gate that
 * yields no TelephonyManager.
 */
package com.kwad.sdk.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.kwad.sdk.service.ServiceProvider;

/**
 * Device ids. The phone ids are readable only with the phone permission and before Android 10;
 * the OAID needs a vendor service that this SDK does not bundle, so it is "".
 */
public final class DeviceIdUtils {
    private DeviceIdUtils() {
    }

    /** The Android id, or "" before the SDK is initialised. */
    public static String getDeviceId() {
        Context context = ServiceProvider.getContext();
        // Before init the context is null, so the settings lookup is skipped.
        String id = context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The lint suppressions only silence warnings; the permission is checked in telephony.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        TelephonyManager telephony = telephony(context);
        return telephony == null ? "" : nonNull(telephony.getImei());
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getMeid(Context context) {
        TelephonyManager telephony = telephony(context);
        return telephony == null ? "" : nonNull(telephony.getMeid());
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIccid(Context context) {
        TelephonyManager telephony = telephony(context);
        return telephony == null ? "" : nonNull(telephony.getSimSerialNumber());
    }

    public static String getOaid() {
        return "";
    }

    private static TelephonyManager telephony(Context context) {
        // The version check comes first, so on API 29 and later the permission is not even
        // queried.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * The telephony getters can return null, for example when no SIM is present, so null becomes
     * "".
     */
    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
