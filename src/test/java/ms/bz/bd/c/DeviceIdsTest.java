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

import com.bytedance.bdinstall.OooO00o;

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
        app.getSharedPreferences("ids", 0).edit().putString("", "device-1234567").apply();
        w0 ids = new w0(app, new g1(true, "ids", "com.example", null));

        String openUdid = ids.a(false);
        assertTrue(openUdid.endsWith("_local"));
        assertTrue(OooO00o.OooOO0(openUdid.substring(0, openUdid.length() - 6)));
        assertSame(openUdid, ids.a(true));
        String clientUdid = ids.b();
        assertTrue(clientUdid.endsWith("_local"));
        assertSame(clientUdid, ids.b());
        SharedPreferences stored = n1.OooO00o(app);
        assertEquals(openUdid, stored.getString("openudid", null) + "_local");
        assertEquals(clientUdid, stored.getString("clientudid", null) + "_local");
        assertEquals("device-1234567", ids.a());

        // a new holder takes the stored udids instead of making new ones
        w0 again = new w0(app, new g1(false, "ids", "com.example", null));
        assertEquals(openUdid, again.a(false) + "_local");
        assertEquals(clientUdid, again.b() + "_local");
    }

    @Test
    public void openUdidIsTheAndroidIdWhenValid() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        assertEquals("0123456789abcdef", new w0(app, new g1(false, "ids", "com.example", null)).a(false));
    }

    @Test
    public void deviceIdFallsBackToTheSyncedAccountOnlyWhenSyncIsAllowed() {
        z0 accountStore = new z0(app, "com.example");
        Account account = new Account("user", "com.example");
        android.accounts.AccountManager manager = android.accounts.AccountManager.get(app);
        org.robolectric.Shadows.shadowOf(manager).addAccount(account);
        manager.setUserData(account, "", "from-account-1");
        f1 preferences = new f1(app, "empty");
        preferences.OooO0OO(accountStore);
        assertEquals("none", preferences.OooO0oO("", "none"));
        accountStore.OooOO0o(new Account("user", "other.type"));
        assertEquals("none", preferences.OooO0oO("", "none"));
        accountStore.OooOO0o(account);
        assertEquals("from-account-1", preferences.OooO0oO("", "none"));

        // on this Android version account sync is off: the config hands on no account
        g1 config = new g1(false, "empty", "com.example", account);
        new w0(app, config);
        assertNull(config.OooO00o());
    }

    @Test
    public void udidValidity() {
        assertTrue(OooO00o.OooOO0("FFF1234567890"));
        assertFalse(OooO00o.OooOO0("123456789012"));
        assertFalse(OooO00o.OooOO0("0000000000000"));
        assertFalse(OooO00o.OooOO0("1234567890abc!"));
        assertFalse(OooO00o.OooOO0(null));
    }

    @Test
    public void providersAnswerThroughTheDispatcher() throws Throwable {
        c2.OooO00o().OooO0O0(app, new g1(false, "ids", "com.example", null));
        assertEquals(String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode),
                d2.OooO00o(d2.APP_VERSION, 0, "", null));
        assertEquals(Boolean.FALSE, d2.OooO00o(d2.FLAG, 0, "", null));
        assertEquals(app.getPackageName(), d2.OooO00o(d2.PACKAGE, 0, "", null));
        assertEquals(app.getResources().getDisplayMetrics().densityDpi, d2.OooO00o(d2.DISPLAY, 0, "", null));
        assertNull(d2.OooO00o(99, 0, "", null));
    }

    @Test
    public void configMergeCopiesEveryValue() throws Exception {
        JSONObject target = new JSONObject().put("a", 1).put("b", 2);
        OooO00o.OooO0Oo(target, new JSONObject().put("b", 3).put("c", "x"));
        assertEquals("{\"a\":1,\"b\":3,\"c\":\"x\"}", target.toString());
        JSONObject source = new JSONObject().put("k", 1);
        new i(source);
        assertEquals("{\"k\":1}", source.toString());
    }
}
