/*
 * Reads and writes a few values in one private preferences file. Writers take a context, while
 * readString and getUuid use the SDK's context from ServiceProvider. This works because every
 * context of the app reaches the same file by name. Writes use apply, which updates the in-memory
 * values at once and saves to disk in the background.
 */
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.kwad.sdk.service.ServiceProvider;

import java.util.UUID;

/** The SDK's preferences; a value stored without a key of its own goes under a fixed key. */
public final class StorageUtils {
    private static final String PREFERENCES = "ksadsdk_storage";
    private static final String KEY_STRING = "ksadsdk_string";
    private static final String KEY_UUID = "ksadsdk_uuid";
    private static final String KEY_SPLASH_RECORD = "ksadsdk_splash_local_record";

    private StorageUtils() {
    }

    public static void saveString(Context context, String value) {
        preferences(context).edit().putString(KEY_STRING, value).apply();
    }

    /** The saved string, or null before the SDK is initialised or when none is saved. */
    public static String readString() {
        Context context = ServiceProvider.getContext();
        return context == null ? null : preferences(context).getString(KEY_STRING, null);
    }

    public static void saveLocalSplashRecord(Context context, String record) {
        preferences(context).edit().putString(KEY_SPLASH_RECORD, record).apply();
    }

    public static String readLocalSplashRecord(Context context) {
        return preferences(context).getString(KEY_SPLASH_RECORD, null);
    }

    /** This installation's id, made once; null before the SDK is initialised. */
    public static synchronized String getUuid() {
        Context context = ServiceProvider.getContext();
        if (context == null) {
            return null;
        }
        SharedPreferences preferences = preferences(context);
        String uuid = preferences.getString(KEY_UUID, null);
        // The first call creates a random UUID and stores it; later calls return that UUID until
        // the app's data is cleared.
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
