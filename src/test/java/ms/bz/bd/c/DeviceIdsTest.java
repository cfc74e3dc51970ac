/*
 * Robolectric tests of device identifiers. DefaultDeviceIdManager gives open and client udids with
 * a "_local" suffix, keeps them in UdidPreferences and reads the device id from the preferences
 * its config names. Id stores are chained so that a preferences store without a value asks the
 * account store next, and ValueProviders answer by key once SdkContext has been given a config.
 */
package ms.bz.bd.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Application;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.bytedance.bdinstall.InstallUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void idsAreMadeOnceStoredAndSuffixed() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // Seeds the device id in the "ids" preferences that the config below names.
        app.getSharedPreferences("ids", 0).edit().putString("", "device-1234567").apply();
        DefaultDeviceIdManager ids = new DefaultDeviceIdManager(app, new DeviceIdConfig(true, "ids", "com.example", null));

        String openUdid = ids.getOpenUdid(false);
        assertTrue(openUdid.endsWith("_local"));
        assertTrue(InstallUtils.isValidUdid(openUdid.substring(0, openUdid.length() - 6)));
        // Later calls return the same String instance, so the udid is held in memory after the
        // first call.
        assertSame(openUdid, ids.getOpenUdid(true));
        String clientUdid = ids.getClientUdid();
        assertTrue(clientUdid.endsWith("_local"));
        assertSame(clientUdid, ids.getClientUdid());
        SharedPreferences stored = UdidPreferences.get(app);
        // The stored udids lack the suffix, which is added only when they are returned.
        assertEquals(openUdid, stored.getString("openudid", null) + "_local");
        assertEquals(clientUdid, stored.getString("clientudid", null) + "_local");
        assertEquals("device-1234567", ids.getDeviceId());

        // a new holder takes the stored udids instead of making new ones
        DefaultDeviceIdManager again = new DefaultDeviceIdManager(app, new DeviceIdConfig(false, "ids", "com.example", null));
        assertEquals(openUdid, again.getOpenUdid(false) + "_local");
        assertEquals(clientUdid, again.getClientUdid() + "_local");
    }

    @Test
    public void openUdidIsTheAndroidIdWhenValid() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        assertEquals("0123456789abcdef", new DefaultDeviceIdManager(app, new DeviceIdConfig(false, "ids", "com.example", null)).getOpenUdid(false));
    }

    @Test
    public void deviceIdFallsBackToTheSyncedAccountOnlyWhenSyncIsAllowed() {
        // The preferences store "empty" has no value and passes the lookup on to the account
        // store.
        AccountIdStore accountStore = new AccountIdStore(app, "com.example");
        Account account = new Account("user", "com.example");
        android.accounts.AccountManager manager = android.accounts.AccountManager.get(app);
        org.robolectric.Shadows.shadowOf(manager).addAccount(account);
        manager.setUserData(account, "", "from-account-1");
        PreferencesIdStore preferences = new PreferencesIdStore(app, "empty");
        preferences.setNext(accountStore);
        assertEquals("none", preferences.getValue("", "none"));
        accountStore.setAccount(new Account("user", "other.type"));
        // An account of another type gives no value; only the account holding the user data
        // answers.
        assertEquals("none", preferences.getValue("", "none"));
        accountStore.setAccount(account);
        assertEquals("from-account-1", preferences.getValue("", "none"));

        // on this Android version account sync is off: the config hands on no account
        DeviceIdConfig config = new DeviceIdConfig(false, "empty", "com.example", account);
        new DefaultDeviceIdManager(app, config);
        assertNull(config.getAccount());
    }

    @Test
    public void udidValidity() {
        // Thirteen hex characters pass; twelve characters, all zeros, a non-hex character or null
        // fail.
        assertTrue(InstallUtils.isValidUdid("FFF1234567890"));
        assertFalse(InstallUtils.isValidUdid("123456789012"));
        assertFalse(InstallUtils.isValidUdid("0000000000000"));
        assertFalse(InstallUtils.isValidUdid("1234567890abc!"));
        assertFalse(InstallUtils.isValidUdid(null));
    }

    @Test
    public void providersAnswerThroughTheDispatcher() throws Throwable {
        // The providers answer from the context this call sets up, so it runs first.
        SdkContext.getInstance().getDeviceIds(app, new DeviceIdConfig(false, "ids", "com.example", null));
        assertEquals(String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode),
                ValueProviders.getValue(ValueProviders.APP_VERSION, 0, "", null));
        assertEquals(Boolean.FALSE, ValueProviders.getValue(ValueProviders.FLAG, 0, "", null));
        assertEquals(app.getPackageName(), ValueProviders.getValue(ValueProviders.PACKAGE, 0, "", null));
        assertEquals(app.getResources().getDisplayMetrics().densityDpi, ValueProviders.getValue(ValueProviders.DISPLAY, 0, "", null));
        // An unknown key returns null.
        assertNull(ValueProviders.getValue(99, 0, "", null));
    }

    @Test
    public void configMergeCopiesEveryValue() throws Exception {
        JSONObject target = new JSONObject().put("a", 1).put("b", 2);
        // Keys in both objects take the source's value, and new keys are added.
        InstallUtils.mergeJson(target, new JSONObject().put("b", 3).put("c", "x"));
        assertEquals("{\"a\":1,\"b\":3,\"c\":\"x\"}", target.toString());
        JSONObject source = new JSONObject().put("k", 1);
        // Building an InstallConfig leaves the source JSON unchanged.
        new InstallConfig(source);
        assertEquals("{\"k\":1}", source.toString());
    }
}
