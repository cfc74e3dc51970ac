/*
 * The home screen. It inflates home_bottom_nav and puts a two-page ViewPager2 in it, with
 * MainTabsFragment at page 0 and SettingsFragment at page 1. It keeps the two bottom tabs in step
 * with the pager: tab clicks move the pager, and the page callback marks the matching tab
 * selected. Swipes and clicks therefore end in the same state.
 */
package app.ui.home;

import android.ephone.projects.ctsali.R;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.home.binding.BottomNavBinding;

/** The home screen: the main tabs page and the settings page, chosen by the bottom tabs. */
public class HomeActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and then set as the content view. setLifecycleOwner ties any
        // LiveData bound in the layout to this activity.
        BottomNavBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.home_bottom_nav, null, false,
                DataBindingUtil.getDefaultComponent());
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot());
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Any position other than 0 gives SettingsFragment; getItemCount limits the
                // positions to 0 and 1.
                return position == 0 ? new MainTabsFragment() : new SettingsFragment();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // For either of the two positions exactly one tab ends up selected.
                binding.llHome.setSelected(position == 0);
                binding.llSetting.setSelected(position == 1);
            }
        });
        // Both clicks only move the pager; the selection state is then updated by the page
        // callback.
        binding.llHome.setOnClickListener(v -> binding.viewPager.setCurrentItem(0));
        binding.llSetting.setOnClickListener(v -> binding.viewPager.setCurrentItem(1));
    }
}
