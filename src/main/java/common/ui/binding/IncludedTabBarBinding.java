/*
 * The same for included_tab_bar: a RootBinding with no variables and no observed fields, whose
 * binding step only clears its pending flag.
 */
package common.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of the included layout included_tab_bar. */
public class IncludedTabBarBinding extends RootBinding {
    public IncludedTabBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
