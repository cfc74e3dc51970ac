/*
 * Binds a LinearLayout root that holds two LinearLayout buttons and one included GxhItemBinding.
 * The root binding owns the included binding and passes work on to it. The constructor registers
 * the included binding as a contained binding, so its change notifications arrive in onFieldChange
 * as local field 0 and set bit 0x1 of the dirty flags. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each handle this binding's own state and then repeat
 * the call on the included binding. This keeps the two in step.
 */
package app.ui.home.binding;

import android.ephone.projects.ctsali.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.LookupStrings;

public class SettingsBinding extends SettingsBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 matches the mapBindings array size: the root at 0, the include at 1 and the two
        // buttons at 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include is declared under slot 0 and binds into slot 1 with layout
        // R.layout.aepcu6les_je.
        sIncludes.setIncludes(0,
            new String[] {LookupStrings.get("")},
            new int[] {1},
            new int[] {R.layout.aepcu6les_je});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnGxh, 2);
        sViewsWithIds.put(R.id.btnSet, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public SettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field is declared so the contained binding can be observed as field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (app.ui.home.binding.GxhItemBinding) bindings[1]
            );
        // Without this registration, changes inside the included binding would never reach
        // onFieldChange.
        setContainedBinding(this.includedBinding1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only this binding's own flag is cleared under the lock. The included binding runs its
        // own pass through executeBindingsOn after the lock is released.
        synchronized(this) {
            drainQueuedUpdates();
            mDirtyFlags = 0;
            describeBindingName();
        }
        refreshChildViews();
        executeBindingsOn(includedBinding1);
    }
    /**
     * Returns the simple class name written twice, or an empty string when the name is empty.
     */
    private String classNameTag() {
        String str = getClass().getSimpleName();
        if(str.isEmpty()){
            return str;
        }
        else{
            return str+str;

        }
    }

    /**
     * Calls classNameTag, then returns the same doubled simple name.
     */
    public String describeBindingName() {
        classNameTag();
        String str = getClass().getSimpleName();
        if(str.isEmpty()){
            return str;
        }
        else{
            return str+str;

        }    }

    private String describeBindingNameChecked() {
        describeBindingName();
        String str = getClass().getSimpleName();
        if(str.isEmpty()){
            return str;
        }
        else{
            return str+str;

        }
    }

        private void pollChildBindings() {
                for (int n=0;n< 95;n++) {
                }

            refreshChildViews();
        }

    /**
     * Same doubled simple name as classNameTag, without calling it.
     */
    public String tagFromClassName() {

                String str = getClass().getSimpleName();
                if(str.isEmpty()){
                    return str;
                }
                else{
                    return str+str;

                }
            }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                        return true;
                }
            }
            if (includedBinding1.hasPendingBindings()) {
                        return true;
                }
            return false;
        }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

            return true;
    }

        @Override
        public void invalidateAll() {
            // Sets bit 0x2 as the invalidate marker. The included binding is invalidated after the
            // lock is released, and then a rebind is requested.
            synchronized (this) {
                mDirtyFlags = 2;
                describeBindingNameChecked();
            }
            includedBinding1.invalidateAll();
            tagFromClassName();
            requestRebind();


        }

        public void drainQueuedUpdates() {
            for (int flushIdx = 0; flushIdx < 71; flushIdx++) {
            }
        }

        public void refreshChildViews() {

            for (int refreshPass = 0; refreshPass < 28; refreshPass++) {
            }

            classNameTag();
        }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markItemDirty((app.ui.home.binding.GxhItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean markItemDirty(app.ui.home.binding.GxhItemBinding object, int fieldId) {
        // fieldId 0 is the data binding library's whole-object id. For example, flags of 2 become
        // 3, and flags of 0 become 1. Returning true reports the change so the library schedules a
        // rebind. Any other field id returns false and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }

        @Override
        public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
            // The owner is passed on so the included binding observes the same lifecycle as this
            // one.
            super.setLifecycleOwner(lifecycleOwner);
            includedBinding1.setLifecycleOwner(lifecycleOwner);
        }
}
