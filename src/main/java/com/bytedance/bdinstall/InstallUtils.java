/*
 * Static JSON and device-id helpers. One merges a JSONObject into another in place; the other
 * checks a udid string.
 */
package com.bytedance.bdinstall;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public final class InstallUtils {
    private InstallUtils() {
    }

    /** Copies every value of source into target, replacing what target has under the same key. */
    public static void mergeJson(JSONObject target, JSONObject source) {
        if (target == null || source == null) {
            return;
        }
        for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                // opt returns the stored value itself, so nested objects and arrays end up shared
                // between source and target rather than copied.
                target.put(key, source.opt(key));
            } catch (JSONException e) {
                // a key from a JSONObject is never null
            }
        }
    }

    /** A udid is valid with 13 to 128 letters, digits or dashes that are not all one character. */
    public static boolean isValidUdid(String udid) {
        // The regex must match the whole string, so a single other character, such as an
        // underscore, fails the check.
        if (udid == null || udid.length() < 13 || udid.length() > 128 || !udid.matches("[0-9a-zA-Z-]+")) {
            return false;
        }
        // Compares each character with the first, and a single difference proves the udid valid.
        // For example, thirteen 'a's pass the length and pattern checks but return false here,
        // while twelve 'a's followed by 'b' return true.
        for (int i = 1; i < udid.length(); i++) {
            if (udid.charAt(i) != udid.charAt(0)) {
                return true;
            }
        }
        return false;
    }
}
