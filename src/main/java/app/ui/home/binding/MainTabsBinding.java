/*
 * Binds a ConstraintLayout whose root holds an included tab-bar binding, two FrameLayouts, a
 * MagicIndicator, a plain View and a ViewPager2. The static tables describe one include under the
 * root plus the ids mapped to array slots, and mapBindings fills a 7-slot array. The private
 * constructor then casts the slots for the base class. setVariable accepts only id 2, which it
 * routes to setViewModel. A dirty-flag word guarded by the monitor drives the cycle: invalidateAll
 * sets it to 2 and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.ui.home.binding;

import android.ephone.projects.ctsali.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainTabsBinding extends TabsBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 matches the array size passed to mapBindings: the root at 0 and slots 1 through 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits under slot 0 (the root), is tagged included_tab_bar, and binds into
        // slot 5 with layout R.layout.included_tab_bar.
        sIncludes.setIncludes(0, new String[] {"included_tab_bar"}, new int[] {5}, new int[] {R.layout.included_tab_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_bg, 1);
        sViewsWithIds.put(R.id.mg_tab, 2);
        sViewsWithIds.put(R.id.fl_search, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.fl_audio, 5);
        sViewsWithIds.put(R.id.fl_search_layout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 sets all bits, so the binding counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    public MainTabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: the include (slot 5) comes first and
        // viewPager (slot 4) comes last.
        super(bindingComponent, root, 0
            , (common.ui.binding.IncludedTabBarBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            drainPendingUpdates();
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns the simple class name written twice, for example MainTabsBindingMainTabsBinding, or
     * an empty string when the name is empty.
     */
    public String simpleNameTag() {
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
                    describeClassName();
                    simpleNameTag();
                    return true;
                }
            }
            return false;
        }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled. A value of any other type throws ClassCastException in the cast.
        // Any other id returns false, so the caller knows this binding has no such variable.
        if (2 == variableId) {
            setViewModel((app.feature.home.tab.viewmodel.TabViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only assigns the base class's viewModel field.
     */
    public void setViewModel(@Nullable app.feature.home.tab.viewmodel.TabViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

        public void drainPendingUpdates() {
            for (int i = 0; i < 53; i++) {
            }
        }

        @Override
        public void invalidateAll() {
            // The name helpers run inside the lock before the flag is set to 2. requestRebind is
            // called after the lock is released.
            synchronized(this) {
                drainPendingUpdates();
                drainPendingUpdates();
                drainPendingUpdates();

                simpleNameTag();

                mDirtyFlags = 2;
            }
            requestRebind();
        }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Calls simpleNameTag, then returns the same doubled simple name.
     */
    public String describeClassName() {
        simpleNameTag();
        String str = getClass().getSimpleName();
        if(str.isEmpty()){
            return str;
        }
        else{
            return str+str;

        }
    }
}
