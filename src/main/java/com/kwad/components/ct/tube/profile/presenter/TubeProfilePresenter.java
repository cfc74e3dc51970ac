/*
 * Styles a tube profile page's root view, back button, title and divider from the tube profile
 * theme, and restyles them in onThemeChanged. onCreate must run before onBind, because it finds
 * the views and builds the listener. onBind registers that listener with the shared ProfileHub,
 * and onUnbind removes it. When the page parameters ask for a title bar, onBind shows it and
 * pushes it below the status bar before styling.
 */
package com.kwad.components.ct.tube.profile.presenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.components.ct.theme.ProfileHub;
import com.kwad.components.ct.theme.ProfileListener;
import com.kwad.components.ct.theme.ProfileView;
import com.kwad.components.ct.theme.ViewBinder;
import com.kwad.components.ct.tube.theme.TubeProfileConfig;
import com.kwad.components.ct.tube.theme.TubeProfileTheme;
import com.kwad.sdk.R;
import com.kwad.sdk.base.util.DeviceUtils;

public final class TubeProfilePresenter extends TubeProfileBasePresenter implements ProfileView {

    private ImageView backView;
    private TextView mTitle;
    private ProfileListener<TubeProfilePresenter> pageListener;
    private FrameLayout titleBar;
    private View mRootView;
    private View dividerView;

    private void applyTheme() {
        ViewBinder.apply(mRootView, getProfileConfig().rootStyle);
        ViewBinder.apply(backView, getProfileConfig().backStyle);
        ViewBinder.apply(mTitle, getProfileConfig().titleStyle);
        ViewBinder.apply(dividerView, getProfileConfig().dividerStyle);
    }

    /**
     * The theme class is registered with the hub on every call, before its config is read. So each
     * of the four lookups in applyTheme repeats the registration.
     */
    private static TubeProfileConfig getProfileConfig() {
        ProfileHub.getInstance().registerTheme(TubeProfileTheme.class);
        return TubeProfileTheme.getConfig();
    }

    @Override
    public final void onBind() {
        super.onBind();
        ProfileHub.getInstance().registerListener(this.pageListener);
        // Without the flag, the title bar keeps whatever visibility its layout gives it.
        if (super.mProfileContext.mProfileParam.mShowTitleBar) {
            this.titleBar.setVisibility(View.VISIBLE);
            // Move the title bar below the status bar.
            View titleBarView = this.titleBar;
            int statusBarHeight = DeviceUtils.getStatusBarHeight(getContext());
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titleBarView.getLayoutParams();
            // Only the top margin carries a value, and the other margins become zero. For example,
            // a 72px status bar gives margins of (0, 72, 0, 0).
            layoutParams.setMargins(0, statusBarHeight, 0, 0);
            titleBarView.setLayoutParams(layoutParams);
        }
        applyTheme();
    }

    public final void onThemeChanged(int theme) {
        applyTheme();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Copies the inherited root view into this class's own field of the same name, which hides
        // the base field.
        this.mRootView = super.mRootView;
        this.backView = (ImageView) findViewById(R.id.ksad_tube_profile_back);
        this.mTitle = (TextView) findViewById(R.id.ksad_tube_profile_title);
        this.dividerView = findViewById(R.id.ksad_tube_profile_divider);
        this.titleBar = (FrameLayout) findViewById(R.id.ksad_tube_profile_title_bar);
        // There is one listener per presenter, so registering and unregistering act on the same
        // instance.
        this.pageListener = new ProfileListener(this);
    }

    @Override
    public final void onUnbind() {
        // The listener is removed before the base unbind, mirroring registration after the base
        // bind.
        ProfileHub.getInstance().unregisterListener(this.pageListener);
        super.onUnbind();
    }
}
