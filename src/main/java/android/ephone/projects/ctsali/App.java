package android.ephone.projects.ctsali;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.frame.base.app.AppLifecycle;

/**
 * The application: owns the app-wide ViewModelStore and starts the app lifecycle.
 */
public class App extends Application implements ViewModelStoreOwner {
    private final ViewModelStore viewModelStore = new ViewModelStore();

    @Override
    public void onCreate() {
        super.onCreate();
        AppLifecycle.INSTANCE.initialize(this);
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
