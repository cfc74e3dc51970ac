/*
 * Tracks a single dirty flag for an included-layout binding. Construction tags the root and
 * invalidates; invalidateAll marks the binding pending and asks for a rebind; executeBindings only
 * clears the flag.
 */
package common.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of an included layout that binds only its root, with no variables. */
public abstract class RootBinding extends ViewDataBinding {
    /**
     * A non-zero value means pending, and every access holds the binding's own lock.
     */
    private long mDirtyFlags = -1L;

    protected RootBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Zero local fields, so nothing is observed, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
