/*
 * The binding for the aepcu6les_je layout, adding nothing to RootBinding. DataBinderMapperImpl
 * builds it, and SettingsBindingBase holds it as includedBinding1.
 */
package app.ui.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import common.ui.binding.RootBinding;

/** The binding of the included layout aepcu6les_je. */
public class GxhItemBinding extends RootBinding {
    public GxhItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
