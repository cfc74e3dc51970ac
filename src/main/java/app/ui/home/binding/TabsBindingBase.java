/*
 * The base binding for the main_tabs layout. It holds final references to the tab indicator, the
 * search frames, the background view, the pager and the included tab bar's binding, plus a
 * TabViewModel that can be set. MainTabsFragment sets the view model and fills viewPager.
 */
package app.ui.home.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.feature.home.tab.viewmodel.TabViewModel;
import common.ui.binding.IncludedTabBarBinding;
import net.lucode.hackware.magicindicator.MagicIndicator;

/** The binding of the main tabs page's layout, main_tabs. */
public abstract class TabsBindingBase extends ViewDataBinding {
    /**
     * Although named like a view, this field holds the included layout's binding.
     */
    @NonNull
    public final IncludedTabBarBinding flAudio;
    @NonNull
    public final FrameLayout flSearch;
    @NonNull
    public final FrameLayout flSearchLayout;
    @NonNull
    public final MagicIndicator mgTab;
    @NonNull
    public final View tabBg;
    /**
     * MainTabsFragment gives this pager its single content-feed page.
     */
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Left null by the constructor; getViewModel returns null until a value has been stored.
     */
    @Nullable
    protected TabViewModel viewModel;

    protected TabsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, IncludedTabBarBinding flAudio,
            FrameLayout flSearch, FrameLayout flSearchLayout, MagicIndicator mgTab, View tabBg, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAudio = flAudio;
        this.flSearch = flSearch;
        this.flSearchLayout = flSearchLayout;
        this.mgTab = mgTab;
        this.tabBg = tabBg;
        this.viewPager = viewPager;
    }

    /**
     * MainTabsFragment calls this once for each view it creates.
     */
    public abstract void setViewModel(@Nullable TabViewModel viewModel);

    @Nullable
    public TabViewModel getViewModel() {
        return viewModel;
    }
}
