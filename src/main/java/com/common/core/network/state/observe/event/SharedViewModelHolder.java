/*
 * Gives callers a single AppViewModel for the whole app, kept in the ViewModelStore owner that
 * AppLifecycle exposes. Every caller therefore sees the same app-info and foreground LiveData.
 */
package com.common.core.network.state.observe.event;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.frame.base.app.AppLifecycle;

import cui.AppInfo;

/**
 * Hands out the one app view model, kept in the application's ViewModelStore.
 */
public final class SharedViewModelHolder {
    private SharedViewModelHolder() {
    }

    public static AppViewModel getAppViewModel() {
        // NewInstanceFactory builds the model through its no-argument constructor on the first
        // call; later calls get the stored instance back from the store.
        return new ViewModelProvider(AppLifecycle.INSTANCE.getViewModelStoreOwner(),
                new ViewModelProvider.NewInstanceFactory()).get(AppViewModel.class);
    }

    public static class AppViewModel extends ViewModel {
        /**
         * Both LiveData hold no value until something sets one.
         */
        private final MutableLiveData<AppInfo> appInfoLiveData = new MutableLiveData<>();
        private final MutableLiveData<Boolean> foregroundLiveData = new MutableLiveData<>();

        public MutableLiveData<AppInfo> getAppInfoLiveData() {
            return appInfoLiveData;
        }

        public MutableLiveData<Boolean> getForegroundLiveData() {
            return foregroundLiveData;
        }
    }
}
