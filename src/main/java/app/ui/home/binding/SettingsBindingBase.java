/*
 * The base binding for the settings layout. It holds the layout's two LinearLayout buttons and the
 * binding of its included aepcu6les_je layout, all passed in once by the subclass.
 */
package app.ui.home.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The binding of the settings page's layout, settings. */
public abstract class SettingsBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnGxh;
    @NonNull
    public final LinearLayout btnSet;
    /**
     * This is the included layout's own binding, not a view.
     */
    @NonNull
    public final GxhItemBinding includedBinding1;

    protected SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnGxh,
            LinearLayout btnSet, GxhItemBinding includedBinding1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGxh = btnGxh;
        this.btnSet = btnSet;
        this.includedBinding1 = includedBinding1;
    }
}
