/*
 * Keeps three device identifiers and caches each one once a read gives a non-empty value. The
 * device id comes from a chain of stores: first the preferences named by the config, then an
 * account store, which is added only when ContextChecker does not block the context. The openudid
 * is the system android_id when InstallUtils.isValidUdid accepts it; otherwise it is a saved or
 * freshly made random hex string. The clientudid is a saved or fresh UUID. Both udids live in the
 * shared "device_udid" preferences and get the local suffix. The constructor sets up the chain and
 * the account, so it must finish before any getter is called.
 */
package ms.bz.bd.c;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.bytedance.bdinstall.InstallUtils;

import cui.ContextChecker;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.UUID;

public abstract class DeviceIdManager implements DeviceIds {

    /*
     * UDID后缀
     * 根据是否本地模式为_local或空字符串
     */
    public final String udidSuffix;

    /*
     * 应用上下文
     */
    public final Context context;

    /*
     * 缓存的设备ID
     */
    private volatile String deviceId;

    /*
     * 设备ID源
     * getDeviceId() 从中读取设备ID
     */
    public IdStore idStore;

    /*
     * 缓存的开放UDID
     * 缓存已获取的开放UDID，避免重复获取
     */
    public String openUdid;

    /*
     * 缓存的客户端UDID
     * 缓存已获取的客户端UDID，避免重复获取
     */
    public String clientUdid;

    /*
     * 配置对象
     */
    public final DeviceIdConfig config;

    /*
     * 账号同步对象
     * 接收账号信息的更新
     */
    public AccountIdStore accountStore;

    /**
     * 构造方法：初始化设备ID管理器
     *
     * @param context 上下文
     * @param config  配置
     */
    public DeviceIdManager(Context context, DeviceIdConfig config) {
        // The suffix is fixed at construction: "_local" for a local config, otherwise empty. Both
        // udid getters append it.
        udidSuffix = getUdidSuffix(config.isLocal());

        // Only the application context is kept in the field. The block check and the account store
        // below still get the caller's context as passed in.
        this.context = context.getApplicationContext();
        this.config = config;

        idStore = new PreferencesIdStore(this.context, config.getPreferencesName());

        /*
         * 检查未命中时才初始化账号同步
         */
        if (!ContextChecker.isBlocked(context)) {
            accountStore = new AccountIdStore(context, config.getAccountType());
            // The account store is asked only when the preferences give nothing, as
            // IdStore.getValue does.
            idStore.setNext(accountStore);
            // On Android 8 and later, or without GET_ACCOUNTS, the config's account is cleared, so
            // the call below hands the store null. The store itself stays in the chain.
            if (!AccountSync.accountsReadable() || !AccountSync.hasAccountsPermission(context)) {
                config.disableAccountSync();
            }
        }

        /*
         * 同步初始账号信息
         */
        updateAccount(config.getAccount());
    }

    /**
     * 获取后缀
     * <p>
     * 根据是否本地模式返回相应的后缀
     *
     * @param localSuffix 是否本地模式
     * @return 后缀字符串
     */
    private String getUdidSuffix(boolean localSuffix) {
        return localSuffix ? "_local" : "";
    }

    /**
     * 同步账号信息
     * <p>
     * 当账号信息更新时，通知账号同步对象
     *
     * @param account 新的账号信息
     */
    public void updateAccount(Account account) {
        // The field is read once into a local, so the null check and the call use the same store.
        AccountIdStore accountSync = accountStore;
        if (accountSync != null) {
            accountSync.setAccount(account);
        }
    }

    /**
     * 获取设备ID
     * <p>
     * 首先检查是否有缓存，如果没有则从设备ID源获取
     *
     * @return 设备ID字符串
     */
    public String getDeviceId() {
        /*
         * 检查是否有缓存的设备ID
         * 如果有则直接返回，避免重复获取
         */
        if (TextUtils.isEmpty(deviceId)) {
            // The chain is asked with an empty key and an empty default. An empty result is stored
            // as empty, so the next call asks again; only a non-empty id stays cached. Two threads
            // can both reach the store before either sets the field.
            deviceId = idStore.getValue("", "");
        }
        return deviceId;
    }

    /**
     * 获取开放UDID
     * <p>
     * 首先尝试获取Android ID，无效时使用已保存的或新生成的UDID
     *
     * @param flag 未使用
     * @return 开放UDID字符串
     */
    public String getOpenUdid(boolean flag) {
        /*
         * 检查是否有缓存的开放UDID
         * 如果有则直接返回，避免重复处理
         */
        if (!TextUtils.isEmpty(openUdid)) {
            // An empty cache falls through, so a call that earlier ended with an empty result is
            // retried in full.
            return openUdid;
        }

        /*
         * 尝试获取Android ID
         */
        String s;
        try {
            // If android_id cannot be read, s is null, and the validity test below treats it as
            // unusable.
            s = Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (Exception e) {
            e.printStackTrace();
            s = null;
        }

        /*
         * 获取SharedPreferences实例
         * 用于存储和读取UDID
         */
        SharedPreferences sharedPreferences = UdidPreferences.get(context);
        // The saved openudid is read first, so when android_id is unusable a valid saved value is
        // reused instead of a new one being made.
        String s1 = sharedPreferences.getString("openudid", null);

        /*
         * 处理Android ID或生成新的UDID
         * Android ID无效时，使用已保存的UDID，否则生成新的UDID
         */
        try {
            // android_id is replaced when InstallUtils rejects it or when it equals this one fixed
            // value. In either case the saved value is used, or a new random one if that is not
            // valid either.
            if (!InstallUtils.isValidUdid(s) || "9774d56d682e549c".equals(s)) {
                if (!InstallUtils.isValidUdid(s1)) {
                    /*
                     * 使用SecureRandom生成80位随机数
                     */
                    SecureRandom securerandom = new SecureRandom();
                    // 80 random bits give a non-negative number below 2^80, so its hex form has at
                    // most 20 digits; small values come out shorter.
                    s1 = new BigInteger(80, securerandom).toString(16);
                    if (s1.charAt(0) == '-') {
                        s1 = s1.substring(1);
                    }

                    /*
                     * 不足13位时用F在前面补齐
                     */
                    int len = 15 - 2;
                    // len becomes the number of digits missing from 13. For example, a 10-digit
                    // value "3a0f9c1b2d" gives len 3 and becomes "FFF3a0f9c1b2d"; values of 13
                    // digits or more are left as they are.
                    len -= s1.length();
                    if (len > 0) {
                        StringBuilder stringbuilder = new StringBuilder();
                        for (; len > 0; len--) {
                            stringbuilder.append('F');
                        }
                        s1 = stringbuilder.append(s1).toString();
                    }
                }
                // s now holds the chosen udid, still without the suffix, and that is what gets
                // saved.
                s = s1;
            }
        } catch (Exception e) {
        }

        /*
         * 保存开放UDID到SharedPreferences
         */
        android.content.SharedPreferences.Editor editor = sharedPreferences.edit();
        // The bare value is written back on every call that misses the cache, even when it came
        // straight from android_id.
        editor.putString("openudid", s);
        editor.apply();

        /*
         * 添加后缀（如果是本地模式）
         * 并缓存结果
         */
        if (!TextUtils.isEmpty(s)) {
            // With a local config, "abc" becomes "abc_local". The saved copy carries no suffix, so
            // only the returned value depends on the config.
            s += udidSuffix;
        }

        if (!TextUtils.isEmpty(s)) {
            // Only a non-empty result is cached; an empty one is returned, and the next call tries
            // again.
            openUdid = s;
        }

        return s;
    }

    /**
     * 获取客户端UDID
     * <p>
     * 首先检查是否有缓存，如果没有则生成或从SharedPreferences获取
     *
     * @return 客户端UDID字符串
     */
    public String getClientUdid() {
        /*
         * 检查是否有缓存的客户端UDID
         * 如果有则直接返回，避免重复处理
         */
        if (!TextUtils.isEmpty(clientUdid)) {
            return clientUdid;
        }

        try {
            /*
             * 获取SharedPreferences实例
             * 用于存储和读取UDID
             */
            SharedPreferences sharedPreferences = UdidPreferences.get(context);
            // The clientudid lives in the same preferences file as the openudid, under its own
            // key.
            String s = sharedPreferences.getString("clientudid", null);

            /*
             * 检查UDID是否有效，如果无效则生成新的UDID
             */
            if (!InstallUtils.isValidUdid(s)) {
                /*
                 * 生成随机UUID作为客户端UDID
                 */
                s = UUID.randomUUID().toString();

                /*
                 * 保存新的客户端UDID到SharedPreferences
                 */
                android.content.SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("clientudid", s);
                // apply writes to disk in the background, but the in-memory preferences hold the
                // new value at once for later reads.
                editor.apply();
            }

            /*
             * 添加后缀（如果是本地模式）
             */
            if (!TextUtils.isEmpty(s)) {
                s += udidSuffix;
            }

            /*
             * 缓存结果
             */
            clientUdid = s;
            return s;

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure returns an empty string and leaves the cache unset, so the next call
            // tries again.
            return "";
        }
    }

}
