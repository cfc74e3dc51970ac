/*
 * Loads the ad settings once per process as a lazy singleton. The first getInstance parses the
 * asset into an AdAppConfig, and later calls return that config whatever context they pass.
 */
package cui;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/** The app's ad settings, read once from the asset ad_settings.json. */
public final class AdSettings {
    private static volatile AdSettings instance;

    private final AdAppConfig config;

    private AdSettings(AdAppConfig config) {
        this.config = config;
    }

    public static AdSettings getInstance(Context context) {
        // Double-checked locking on a volatile field, so only one thread reads the asset; if the
        // read throws, instance stays null and the next call tries again.
        if (instance == null) {
            synchronized (AdSettings.class) {
                if (instance == null) {
                    instance = new AdSettings(new AdAppConfig(read(context)));
                }
            }
        }
        return instance;
    }

    private static JSONObject read(Context context) {
        try (InputStream in = context.getAssets().open("ad_settings.json")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            // The text is decoded once, after every chunk is read, so multibyte characters split
            // across 8 KB reads stay whole.
            return new JSONObject(bytes.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("ad_settings.json", e);
        }
    }

    public AdAppConfig getAppConfig() {
        return config;
    }

    public AdAppConfig getConfig() {
        return config;
    }
}
