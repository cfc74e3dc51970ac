package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for the data-binding runtime (not served): the base of the generated bindings. Its
 * mapBindings walks a layout's view tree and fills the bindings array: the root at 0, a view by its
 * "binding_N" tag or by its id, and an included layout's root (tag "layout/NAME_0") by the binding
 * of that layout, matched by the layout itself and not by its name. Rebinds run on the main thread.
 */
public abstract class ViewDataBinding {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;

    /**
     * bindingComponent and localFieldCount are ignored, so no field observers are created, unlike
     * the library constructor.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Runs the pending bindings now, on the calling thread. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
            return;
        }
        // There is no re-entry guard and there are no rebind callbacks that could cancel the
        // rebind, unlike the library.
        mPendingRebind = false;
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (!mPendingRebind) {
            mPendingRebind = true;
            // Unlike the library, which posts through the Choreographer and skips the rebind while
            // a set lifecycle owner is below STARTED, this always posts to a main Handler.
            mainHandler.post(() -> {
                if (mPendingRebind) {
                    executePendingBindings();
                }
            });
        }
    }

    protected void setRootTag(View view) {
        // The library stores the binding under a keyed tag; here the plain tag is overwritten, so
        // the root's String tag is lost.
        view.setTag(this);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other.hasPendingBindings()) {
            other.executeBindings();
        }
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapChildren(bindingComponent, root, 0, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void mapChildren(DataBindingComponent component, View view, int index, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int childIndex = -1;
            Object tag = child.getTag();
            String tagText = tag instanceof String ? (String) tag : "";
            int includedLayout = tagText.startsWith("layout/") ? DataBindingUtil.mapper.getLayoutId(tagText) : 0;
            if (includedLayout != 0 && index >= 0 && includes != null && includes.layouts[index] != null) {
                int[] layoutIds = includes.layoutIds[index];
                for (int k = 0; k < layoutIds.length; k++) {
                    int slot = includes.indexes[index][k];
                    if (layoutIds[k] == includedLayout && bindings[slot] == null) {
                        bindings[slot] = DataBindingUtil.bind(component, child, includedLayout);
                        break;
                    }
                }
                continue;
            }
            if (tagText.startsWith("binding_")) {
                childIndex = Integer.parseInt(tagText.substring("binding_".length()));
            } else if (viewsWithIds != null && child.getId() != View.NO_ID) {
                childIndex = viewsWithIds.get(child.getId(), -1);
            }
            if (childIndex >= 0 && bindings[childIndex] == null) {
                bindings[childIndex] = child;
            }
            mapChildren(component, child, childIndex, bindings, includes, viewsWithIds);
        }
    }

    /** The layouts included under each binding index: their names, binding indexes and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] includedLayouts, int[] bindingIndexes, int[] includedLayoutIds) {
            layouts[index] = includedLayouts;
            indexes[index] = bindingIndexes;
            layoutIds[index] = includedLayoutIds;
        }
    }
}
