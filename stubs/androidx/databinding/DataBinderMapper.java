/*
 * Maps in one direction only; unlike the library class it has no getDataBinder overload that takes
 * a View array for multi-root layouts.
 */
package androidx.databinding;

import android.view.View;

/**
 * Stand-in for the data-binding runtime (not served): maps a layout to its binding. The app's
 * DataBinderMapperImpl is the map that the data-binding compiler would generate.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /** The layout whose root carries the tag "layout/NAME_0", or 0. */
    public abstract int getLayoutId(String tag);
}
