/*
 * Starts the app-wide services in onCreate. AppLifecycle is initialised with this application,
 * then the ad app id and server URL are read from AdSettings and passed to KsAdSDK. The class also
 * acts as a ViewModelStoreOwner whose one store lasts as long as the process.
 */
package android.ephone.projects.ctsali;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.frame.base.app.AppLifecycle;
import com.kwad.sdk.api.KsAdSDK;

import cui.AdAppConfig;
import cui.AdSettings;

/**
 * The application: owns the app-wide ViewModelStore, starts the app lifecycle and the ad SDK.
 */
public class App extends Application implements ViewModelStoreOwner {
    /**
     * Created once with the Application and returned on every call, so view models kept here
     * outlive every activity.
     */
    private final ViewModelStore viewModelStore = new ViewModelStore();

    @Override
    public void onCreate() {
        super.onCreate();
        AppLifecycle.INSTANCE.initialize(this);
        AdAppConfig config = AdSettings.getInstance(this).getAppConfig();
        // The app name string resource is handed to the SDK alongside the configured app id.
        KsAdSDK.init(this, config.getAppId(), getString(R.string.app_name));
        KsAdSDK.setServerUrl(config.getAdServerUrl());
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
