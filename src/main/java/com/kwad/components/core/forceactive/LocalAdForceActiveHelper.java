package com.kwad.components.core.forceactive;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.kwad.sdk.core.config.AdConfig;
import com.kwad.sdk.core.log.Logger;

import java.util.Date;

import org.json.JSONObject;

public final class LocalAdForceActiveHelper {
    /**
     * Returns true and saves the record when another forced activation is allowed; false leaves
     * storage unchanged.
     */
    public static boolean addActiveCount(final Context context) {
        if (context == null) {
            return false;
        }
        boolean b = false;
        final SharedPreferences sharedPreferences = context.getSharedPreferences("ksadsdk_local_ad_force_active", 0);
        final AdForceActiveInfo obj = new AdForceActiveInfo();
        if (sharedPreferences.contains("ksadsdk_local_ad_force_active_data")) {
            final String string = sharedPreferences.getString("ksadsdk_local_ad_force_active_data", (String)null);
            if (!TextUtils.isEmpty((CharSequence)string)) {
                try {
                    obj.parseJson(new JSONObject(string));
                } catch (Exception ex) {
                    Logger.printStackTraceOnly(ex);
                }
            }
            b = true;
            final int forceActiveIntervalHour = AdConfig.getForceActiveIntervalHour();
            final int forceActiveThreshold = AdConfig.getForceActiveThreshold();
            Logger.d("AdForceActiveInfo", "checkAndAddCount forceActiveIntervalHour: " + forceActiveIntervalHour + ", forceActiveThreshold: " + forceActiveThreshold);
            if (obj.lastTimestamp > 0L) {
                final long currentTimeMillis = System.currentTimeMillis();
                final String format = AdForceActiveInfo.dateFormat.format(new Date(obj.lastTimestamp));
                final String format2 = AdForceActiveInfo.dateFormat.format(new Date(currentTimeMillis));
                Logger.d("AdForceActiveInfo", "checkAndAddCount lastDate: " + format + ", currentDate: " + format2);
                // Dates are compared as formatted strings, so a new date allows activation
                // regardless of the interval.
                if (!format.equals(format2)) {
                    obj.activeCount = 0;
                    obj.reset();
                } else {
                    // Earliest next activation; 60L keeps the product in long, e.g. 2 hours adds
                    // 7,200,000 ms.
                    final long n = obj.lastTimestamp + forceActiveIntervalHour * 60L * 60L * 1000L;
                    Logger.d("AdForceActiveInfo", "checkAndAddCount minTimestamp: " + n + ", currentActiveCount: " + obj.activeCount);
                    // Both must hold; a count equal to the threshold still passes.
                    if (n < currentTimeMillis && obj.activeCount <= forceActiveThreshold) {
                        obj.reset();
                    } else {
                        b = false;
                    }
                }
            } else {
                obj.reset();
            }
            Logger.d("LocalAdForceActiveHelper", "addCount contains success: " + b);
        } else {
            Logger.d("LocalAdForceActiveHelper", "addCount not contains");
            obj.reset();
            b = true;
        }
        // Only allowed activations are written back.
        if (b) {
            sharedPreferences.edit().putString("ksadsdk_local_ad_force_active_data", obj.toJson().toString()).apply();
        }
        return b;
    }
}
