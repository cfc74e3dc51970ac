/*
 * Decides whether a local forced activation is allowed now and, when it is, saves the updated
 * state as JSON in SharedPreferences. With no stored data it is allowed. Stored data parses into
 * AdForceActiveInfo, and the result depends on the date of the last activation, the configured
 * minimum interval in hours and the configured count threshold. State is written only when the
 * answer is true.
 */
package com.kwad.components.core.forceactive;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.kwad.sdk.core.config.AdConfig;
import com.kwad.sdk.core.log.Logger;

import java.util.Date;

import org.json.JSONObject;

public final class LocalAdForceActiveHelper {
    public static boolean addActiveCount(final Context context) {
        if (context == null) {
            return false;
        }
        boolean allowed = false;
        final SharedPreferences sharedPreferences = context.getSharedPreferences("ksadsdk_local_ad_force_active", Context.MODE_PRIVATE);
        final AdForceActiveInfo info = new AdForceActiveInfo();
        if (sharedPreferences.contains("ksadsdk_local_ad_force_active_data")) {
            final String stored = sharedPreferences.getString("ksadsdk_local_ad_force_active_data", null);
            if (!TextUtils.isEmpty(stored)) {
                try {
                    // A parse failure is only logged, and info keeps its default fields, which
                    // leads to the reset branch when lastTimestamp is not positive.
                    info.parseJson(new JSONObject(stored));
                } catch (Exception ex) {
                    Logger.printStackTraceOnly(ex);
                }
            }
            allowed = true;
            final int forceActiveIntervalHour = AdConfig.getForceActiveIntervalHour();
            final int forceActiveThreshold = AdConfig.getForceActiveThreshold();
            Logger.d("AdForceActiveInfo", "checkAndAddCount forceActiveIntervalHour: " + forceActiveIntervalHour + ", forceActiveThreshold: " + forceActiveThreshold);
            if (info.lastTimestamp > 0L) {
                final long currentTimeMillis = System.currentTimeMillis();
                final String lastDate = AdForceActiveInfo.dateFormat.format(new Date(info.lastTimestamp));
                final String currentDate = AdForceActiveInfo.dateFormat.format(new Date(currentTimeMillis));
                Logger.d("AdForceActiveInfo", "checkAndAddCount lastDate: " + lastDate + ", currentDate: " + currentDate);
                // Dates are compared as strings formatted by dateFormat, so a new calendar day
                // clears the count and allows the activation.
                if (!lastDate.equals(currentDate)) {
                    info.activeCount = 0;
                    info.reset();
                } else {
                    // The 60L promotes the product to long, so large hour values do not overflow
                    // int; for example, interval 2 and last 10:00 give a minimum of 12:00, so a
                    // call at 11:30 is refused.
                    final long minTimestamp = info.lastTimestamp + forceActiveIntervalHour * 60L * 60L * 1000L;
                    Logger.d("AdForceActiveInfo", "checkAndAddCount minTimestamp: " + minTimestamp + ", currentActiveCount: " + info.activeCount);
                    // The interval check is strict and the count check inclusive: with threshold
                    // 3, a count of 3 is still allowed.
                    if (minTimestamp < currentTimeMillis && info.activeCount <= forceActiveThreshold) {
                        info.reset();
                    } else {
                        allowed = false;
                    }
                }
            } else {
                info.reset();
            }
            Logger.d("LocalAdForceActiveHelper", "addCount contains success: " + allowed);
        } else {
            Logger.d("LocalAdForceActiveHelper", "addCount not contains");
            info.reset();
            allowed = true;
        }
        if (allowed) {
            // apply writes asynchronously, and refused calls leave the stored data unchanged.
            sharedPreferences.edit().putString("ksadsdk_local_ad_force_active_data", info.toJson().toString()).apply();
        }
        return allowed;
    }
}
