/*
 * Binds a layout whose root FrameLayout holds a ViewPager2, a tab row of LinearLayout groups with
 * an ImageView and a TextView in each, and a FrameLayout. The static table maps each view id to a
 * slot in the array that mapBindings fills, and the private constructor casts those slots to their
 * widget types and hands them to the base class. Binding state is one dirty-flag word guarded by
 * the object's monitor: invalidateAll sets it and asks for a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is nonzero. setVariable stores nothing, and
 * onFieldChange never marks anything dirty.
 */
package app.ui.home.binding;

import android.ephone.projects.ctsali.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomNavBinding extends BottomNavBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves only the ids listed in
        // sViewsWithIds.
        sIncludes = null;
        // Keys are view ids and values are indexes into the bindings array. Slot 0 is kept for the
        // root, so the ids take 1 through 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.ll_tab, 2);
        sViewsWithIds.put(R.id.ll_home, 3);
        sViewsWithIds.put(R.id.iv_home, 4);
        sViewsWithIds.put(R.id.tv_home, 5);
        sViewsWithIds.put(R.id.ll_ringtones, 6);
        sViewsWithIds.put(R.id.iv_battery, 7);
        sViewsWithIds.put(R.id.tv_ring, 8);
        sViewsWithIds.put(R.id.ll_clean, 9);
        sViewsWithIds.put(R.id.iv_clean, 10);
        sViewsWithIds.put(R.id.tv_clean, 11);
        sViewsWithIds.put(R.id.ll_setting, 12);
        sViewsWithIds.put(R.id.iv_mine, 13);
        sViewsWithIds.put(R.id.tv_mine, 14);
        sViewsWithIds.put(R.id.fl_search, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with every bit set (-1), so the binding counts as pending before the constructor's
     * invalidateAll sets it to 1. executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    public BottomNavBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root at 0 plus the 15 mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BottomNavBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of locally observed fields, which matches onFieldChange handling none.
        // The argument order follows the base constructor and not the slot numbers: bindings[15]
        // (fl_search) comes first and bindings[1] (viewPager) last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            classNameTag();
            describeClassNameChecked();
            // The reset is done under the same monitor as invalidateAll, so the two cannot
            // interleave on the flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns the runtime simple class name written twice, so BottomNavBinding gives
     * BottomNavBindingBottomNavBinding. An empty simple name, as for an anonymous class, gives an
     * empty result.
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
     * Calls classNameTag first, then builds the same doubled simple name on its own.
     */
    public String describeClassName() {
        classNameTag();
        String str = getClass().getSimpleName();
        if(str.isEmpty()){
            return str;
        }
        else{
            return str+str;

        }    }

    private String describeClassNameChecked() {
        describeClassName();
        String str = getClass().getSimpleName();
        if(str.isEmpty()){
            return str;
        }
        else{
            return str+str;

        }
    }

            public void updateAllViews() {
                tagFromClassName();

                    for (int i = 0; i < 32; i++) {
                    }
            }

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
                awaitPendingUpdates();
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

                private void awaitPendingUpdates() {
                    for (int pollAttempt = 0; pollAttempt < 84; pollAttempt++) {
                    }
                }

                        private void stabilizeLayout() {
                            for (int retryStep = 0; retryStep < 87; retryStep++) {
                            }
                        }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

            return true;
    }

        @Override
        public void invalidateAll() {

            synchronized (this) {
                updateAllViews();
                mDirtyFlags = 1;
            }
            requestRebind();


        }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
