/*
 * The first store in the device-id chain: reads ids as strings from the private preferences file
 * named in the config, giving null for a missing key.
 */
package ms.bz.bd.c;

import android.content.Context;
import android.content.SharedPreferences;

/** Device ids kept in the app's preferences. */
final class PreferencesIdStore extends IdStore {
    private final SharedPreferences preferences;

    PreferencesIdStore(Context context, String preferencesName) {
        preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
    }

    @Override
    String readValue(String key) {
        return preferences.getString(key, null);
    }
}
