package ms.bz.bd.c;

import android.content.Context;
import android.content.SharedPreferences;

/** Device ids kept in the app's preferences. */
final class f1 extends b1 {
    private final SharedPreferences preferences;

    f1(Context context, String preferencesName) {
        preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
    }

    @Override
    String OooO0o0(String key) {
        return preferences.getString(key, null);
    }
}
