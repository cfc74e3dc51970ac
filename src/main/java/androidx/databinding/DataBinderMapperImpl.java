/*
 * Maps layout resource ids to binding classes for the data-binding runtime. getDataBinder builds
 * the binding for a layout id, and getLayoutId turns a layout tag back into its id. The two arrays
 * are parallel, so TAGS[i] is the tag of the layout in LAYOUTS[i], and each id there also needs
 * its own branch in getDataBinder.
 */
package androidx.databinding;

import android.ephone.projects.ctsali.R;
import android.view.View;

import app.ui.home.binding.BottomNavBinding;
import app.ui.home.binding.GxhItemBinding;
import app.ui.home.binding.LottieSplashBindingImpl;
import app.ui.home.binding.MainTabsBinding;
import app.ui.home.binding.SettingsBinding;
import common.ui.binding.AudioBarBinding;
import common.ui.binding.IncludedTabBarBinding;

/** The app's layout-to-binding map, as the data-binding compiler would generate it. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Must stay index-aligned with TAGS. Adding a layout means adding it to both arrays at the
     * same position, and adding a branch in getDataBinder.
     */
    private static final int[] LAYOUTS = {R.layout.aepcu6les_qy, R.layout.home_bottom_nav, R.layout.main_tabs,
            R.layout.settings, R.layout.aepcu6les_je, R.layout.audio_bar, R.layout.included_tab_bar};
    private static final String[] TAGS = {"layout/aepcu6les_qy_0", "layout/home_bottom_nav_0", "layout/main_tabs_0",
            "layout/settings_0", "layout/aepcu6les_je_0", "layout/audio_bar_0", "layout/included_tab_bar_0"};

    /**
     * The checks run in order. Any layout id not listed falls through to null, which the caller
     * gets as no binding for that view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.aepcu6les_qy) {
            // Only this layout is bound through an Impl class; the others construct their binding
            // class directly.
            return new LottieSplashBindingImpl(component, view);
        } else if (layoutId == R.layout.home_bottom_nav) {
            return new BottomNavBinding(component, view);
        } else if (layoutId == R.layout.main_tabs) {
            return new MainTabsBinding(component, view);
        } else if (layoutId == R.layout.settings) {
            return new SettingsBinding(component, view);
        } else if (layoutId == R.layout.aepcu6les_je) {
            return new GxhItemBinding(component, view);
        } else if (layoutId == R.layout.audio_bar) {
            return new AudioBarBinding(component, view);
        } else if (layoutId == R.layout.included_tab_bar) {
            return new IncludedTabBarBinding(component, view);
        }
        return null;
    }

    /**
     * A linear search of TAGS that returns the id at the matching index. For example,
     * "layout/settings_0" sits at index 3 and yields R.layout.settings. An unknown tag, or null,
     * since equals with null is false, returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) {
                return LAYOUTS[i];
            }
        }
        return 0;
    }
}
