/*
 * Reads the settings from the wrapped JSON on every call. A missing string key gives an empty
 * string and a missing filterEnabled gives false. Only this package can create it.
 */
package cui;

import org.json.JSONObject;

/** The app's ad settings: its credentials, the ad server's address and the ad sequence of each placement. */
public class AdAppConfig {
    private final JSONObject json;

    AdAppConfig(JSONObject json) {
        this.json = json;
    }

    public String getAppId() {
        return json.optString("appId");
    }

    public String getPartner() {
        return json.optString("partner");
    }

    public String getSecureKey() {
        return json.optString("secureKey");
    }

    public String getAdServerUrl() {
        return json.optString("adServerUrl");
    }

    public boolean isFilterEnabled() {
        return json.optBoolean("filterEnabled");
    }

    /** The placement's ad sequence as a JSON list, or null when it has none. */
    public String getAdSequence(String placementId) {
        JSONObject sequences = json.optJSONObject("adSequence");
        // A null placement, no adSequence object or no entry gives null; with {"p1":[1,2]},
        // placement p1 gives the text [1,2].
        Object sequence = sequences == null || placementId == null ? null : sequences.opt(placementId);
        return sequence == null ? null : sequence.toString();
    }
}
