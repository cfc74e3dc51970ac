/*
 * Reads the stored splash record and parses it from JSON.
 */
package com.kwad.components.ad.splashscreen.local;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.utils.StorageUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocalSplashStore {
    private LocalSplashStore() {
    }

    /** The stored record, or null when there is none or it cannot be read. */
    public static LocalSplashRecord load(Context context) {
        // A null context gives null json, so it is handled as no record.
        String json = context == null ? null : StorageUtils.readLocalSplashRecord(context);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            LocalSplashRecord record = new LocalSplashRecord();
            record.parseJson(new JSONObject(json));
            return record;
        } catch (JSONException | IllegalArgumentException e) {
            Logger.printStackTraceOnly(e);
            return null;
        }
    }
}
