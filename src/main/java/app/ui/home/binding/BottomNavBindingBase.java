/*
 * The base binding for the home_bottom_nav layout. It holds a final reference to each view with an
 * id, passed in once by the subclass constructor and never reassigned. HomeActivity uses
 * viewPager, llHome and llSetting from it to drive its two pages.
 */
package app.ui.home.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/** The binding of the home screen's layout, home_bottom_nav. */
public abstract class BottomNavBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout flSearch;
    @NonNull
    public final ImageView ivBattery;
    @NonNull
    public final ImageView ivClean;
    @NonNull
    public final ImageView ivHome;
    @NonNull
    public final ImageView ivMine;
    @NonNull
    public final LinearLayout llClean;
    /**
     * The tab that HomeActivity marks selected on page 0 and that moves the pager to page 0 when
     * clicked.
     */
    @NonNull
    public final LinearLayout llHome;
    @NonNull
    public final LinearLayout llRingtones;
    /**
     * The tab that HomeActivity marks selected on page 1 and that moves the pager to page 1 when
     * clicked.
     */
    @NonNull
    public final LinearLayout llSetting;
    @NonNull
    public final LinearLayout llTab;
    @NonNull
    public final TextView tvClean;
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final TextView tvMine;
    @NonNull
    public final TextView tvRing;
    /**
     * Holds HomeActivity's two pages; its page changes drive the tab selection.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The subclass passes in the views it found in the inflated layout. _localFieldCount is passed
     * straight through to ViewDataBinding.
     */
    protected BottomNavBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flSearch,
            ImageView ivBattery, ImageView ivClean, ImageView ivHome, ImageView ivMine, LinearLayout llClean,
            LinearLayout llHome, LinearLayout llRingtones, LinearLayout llSetting, LinearLayout llTab, TextView tvClean,
            TextView tvHome, TextView tvMine, TextView tvRing, ViewPager2 viewPager) {
        // Java requires the superclass call first; the fields are assigned only after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.flSearch = flSearch;
        this.ivBattery = ivBattery;
        this.ivClean = ivClean;
        this.ivHome = ivHome;
        this.ivMine = ivMine;
        this.llClean = llClean;
        this.llHome = llHome;
        this.llRingtones = llRingtones;
        this.llSetting = llSetting;
        this.llTab = llTab;
        this.tvClean = tvClean;
        this.tvHome = tvHome;
        this.tvMine = tvMine;
        this.tvRing = tvRing;
        this.viewPager = viewPager;
    }
}
