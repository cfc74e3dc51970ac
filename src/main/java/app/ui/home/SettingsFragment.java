/*
 * The settings page. It only inflates the settings layout through data binding and returns the
 * root, attaching no listeners of its own.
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

import app.ui.home.binding.SettingsBinding;

/** The settings page. */
public class SettingsFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        SettingsBinding binding = DataBindingUtil.inflate(inflater, R.layout.settings, container, false,
                DataBindingUtil.getDefaultComponent());
        // Tied to the view's lifecycle so the binding stops observing once the view goes away,
        // even if the fragment is kept.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
