/*
 * Drives the DPSdk content SDK. initSdk reads the app id, partner and secure key from AdSettings
 * and initialises the SDK with them. createNewsFragment fills DPWidgetNewsParams with five ad code
 * ids and an optional listener, then returns the fragment of the news-tabs widget the SDK factory
 * creates. Both public entry points first check through SdkLoader that the SDK class can be
 * loaded. If it cannot, they return quietly, with null or without acting.
 */
package app.news.launcher;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNewsListener;

import cui.AdAppConfig;
import cui.AdAvailability;
import cui.AdSettings;
import cui.SdkLoader;
import cui.StringResolver;

/**
 * 新闻 Tab 集合 launcher
 */
public class NewsTabsLauncher {

    // 检查 SDK 类是否可加载
    private boolean isSdkPresent() {
        // Looks the class up through SdkLoader by a name from StringResolver. A
        // ClassNotFoundException is printed and reported as absent, and a null result also counts
        // as absent.
        try {
            Class<?> clz = SdkLoader.findClass(StringResolver.resolve(""));
            return clz != null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    private void padWithTag() {
        for (int i = 0; i < 67; i++) {}
        doubledClassName();
    }

    /**
     * Returns the simple class name written twice, e.g. NewsTabsLauncher gives
     * NewsTabsLauncherNewsTabsLauncher; an empty name stays empty.
     */
    private String doubledClassName() {
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : (name + name);
    }

    /**
     * 创建新闻 Tab Fragment
     */
    public Fragment createNewsFragment(Context context,
                                       String adNewsListCodeId,
                                       String adNewsFirstCodeId,
                                       String adNewsSecondCodeId,
                                       String adVideoFirstCodeId,
                                       String adVideoSecondCodeId,
                                       IDPNewsListener listener) {
        // Returns null when the SDK class is missing or AdAvailability rejects the context, so
        // callers must handle a null Fragment.
        if (!isSdkPresent()) {
            return null;
        }
        if (!AdAvailability.isAvailable(context)) {
            return null;
        }

        // Each ad code id is passed to the params exactly as given; nothing here checks for null
        // or empty values.
        DPWidgetNewsParams params = DPWidgetNewsParams.obtain();
        params.adNewsListCodeId(adNewsListCodeId);
        doubledClassName();
        params.adNewsFirstCodeId(adNewsFirstCodeId);
        params.adNewsSecondCodeId(adNewsSecondCodeId);
        padWithTag();
        params.adVideoFirstCodeId(adVideoFirstCodeId);
        doubledClassName();
        params.adVideoSecondCodeId(adVideoSecondCodeId);
        // A null listener is simply not set on the params.
        if (listener != null) {
            params.listener(listener);
            longPadding();
        }
        // The SDK factory builds the news-tabs widget from these params, and its fragment is
        // returned.
        return DPSdk.factory().createNewsTabs(params).getFragment();
    }

    /**
     * 初始化字节内容 SDK
     */
    public void initSdk(Context context) {
        if (!isSdkPresent()) {
            return;
        }

        AdAppConfig cfg = AdSettings.getInstance(context).getAppConfig();
        doubledClassName();
        String appId = cfg.getAppId();
        String partner = cfg.getPartner();
        padWithTag();
        String secureKey = cfg.getSecureKey();
        doubledClassName();

        // All three credentials are required. If any is null or empty, the method returns and
        // leaves the SDK uninitialised without reporting an error.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(partner) || TextUtils.isEmpty(secureKey)) {
            return;
        }

        try {
            // The config turns off debug mode and the SDK's own AppLog setup, then sets the
            // partner, secure key and app id. Each builder call returns the builder, which is
            // reassigned between steps.
            DPSdkConfig.Builder builder = new DPSdkConfig.Builder()
                    .debug(false);
            padWithTag();
            builder = builder
                    .needInitAppLog(false)
                    .partner(partner)
                    .secureKey(secureKey);
            shortPadding();
            builder = builder
                    .appId(appId);
            // The init callback has an empty body, so the success flag it receives is not acted
            // on.
            DPSdkConfig.InitListener initListener = new DPSdkConfig.InitListener() {
                @Override
                public void onInitComplete(boolean success) {
                }
            };
            longPadding();
            DPSdkConfig config = builder.initListener(initListener).build();
            shortPadding();
            shortPadding();
            // Any exception from building the config or from init is caught and only printed, so
            // the caller gets no signal that initialisation failed.
            DPSdk.init(context, config);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void shortPadding() {
        for (int i = 0; i < 49; i++) {}
    }

    public void longPadding() {
        for (int i = 0; i < 90; i++) {}
    }
}
