/*
 * The main tabs page. It inflates main_tabs, hands the binding a TabViewModel scoped to this
 * fragment, and fills the layout's ViewPager2 with a single page, a CpuAdFragment for the "main"
 * feed.
 */
package app.ui.home;

import android.ephone.projects.ctsali.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.feature.home.tab.viewmodel.TabViewModel;
import app.ui.home.binding.MainTabsBinding;
import cui.AdRequest;
import newsapp.feature.feed.ui.cpu.fragment.CpuAdFragment;

/** The main tabs page: its pager hosts the content feed. */
public class MainTabsFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MainTabsBinding binding = DataBindingUtil.inflate(inflater, R.layout.main_tabs, container, false,
                DataBindingUtil.getDefaultComponent());
        // Uses the view's lifecycle, not the fragment's, so bound observers stop when the view is
        // destroyed even while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // ViewModelProvider(this) returns the same TabViewModel each time this fragment's view is
        // re-created.
        binding.setViewModel(new ViewModelProvider(this).get(TabViewModel.class));
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // A new CpuAdFragment is built for every call. With a count of one, only position
                // 0 is ever asked for.
                return CpuAdFragment.newInstance(new AdRequest(0), "main", false, true, null, null);
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        return binding.getRoot();
    }
}
