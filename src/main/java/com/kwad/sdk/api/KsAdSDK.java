/*
 * Holds the SDK's process-wide state: init registers the app's identity as the SdkInfoService that
 * other code looks up through ServiceProvider, one shared KsLoadManager serves every caller, and
 * each request reads the server address set here when it is sent.
 */
package com.kwad.sdk.api;

import android.content.Context;

import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.SdkInfoService;

/**
 * The SDK's entry: init with the app's id and name; the ad server's address is a setting.
 */
public final class KsAdSDK {
    private static final KsLoadManager loadManager = new KsLoadManager();
    /**
     * Volatile, so an address set on one thread is seen at once by the background threads that
     * send requests.
     */
    private static volatile String serverUrl = "";

    private KsAdSDK() {
    }

    /**
     * Stores the application context rather than the one passed in, so an activity handed to init
     * is not held by the SDK.
     */
    public static synchronized void init(Context context, String appId, String appName) {
        ServiceProvider.ServiceProviderDelegate.INSTANCE.put(SdkInfoService.class,
                new SdkInfo(context.getApplicationContext(), appId, appName));
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    /** The ad server's address, e.g. http://localhost:8080; requests fail while it is empty. */
    public static void setServerUrl(String url) {
        // Null is stored as empty, so getServerUrl never returns null.
        serverUrl = url == null ? "" : url;
    }

    public static String getServerUrl() {
        return serverUrl;
    }

    /**
     * Answers SdkInfoService with the context, id and name given to init.
     */
    private static final class SdkInfo implements SdkInfoService {
        private final Context context;
        private final String appId;
        private final String appName;

        SdkInfo(Context context, String appId, String appName) {
            this.context = context;
            this.appId = appId;
            this.appName = appName;
        }

        @Override
        public String getApiVersion() {
            return "3.3.31";
        }

        @Override
        public int getApiVersionCode() {
            return 3033100;
        }

        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public String getAppName() {
            return appName;
        }

        @Override
        public String getAppId() {
            return appId;
        }

        /** The SDK is compiled into the app, not loaded from outside it. */
        @Override
        public boolean getIsExternal() {
            return false;
        }
    }
}
