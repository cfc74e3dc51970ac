/*
 * Base fragment for the content feed. It inflates the feed layout without attaching it to the
 * container, then, once the view exists, has the subclass bind its views and start the feed.
 */
package newsapp.feature.feed.ui.cpu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import appbase.common.res.main.R;

/** The content feed's page: inflates the feed layout, then has its views bound and its feed started. */
public abstract class CpuAdBaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cpu_ad_feed, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        // reinitialize runs after bindViews, so it can use the bound views; both run again each
        // time the fragment's view is created.
        reinitialize();
    }

    public abstract void bindViews(View view);

    public abstract void reinitialize();
}
