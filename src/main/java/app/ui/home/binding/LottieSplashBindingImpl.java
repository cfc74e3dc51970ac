/*
 * The concrete binding for the splash layout. Its static tables tell mapBindings where the button,
 * the frames, the animation view and the included audio_bar sit. Each instance tracks whether a
 * rebind is pending with one dirty flag. Every invalidate, pending check, execute and lifecycle
 * call is forwarded to the included AudioBarBinding so that both stay in step.
 */
package app.ui.home.binding;

import android.ephone.projects.ctsali.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import common.ui.binding.AudioBarBinding;

/** The binding of the splash layout aepcu6les_qy. */
public class LottieSplashBindingImpl extends LottieSplashBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots: slot 0 is the root, slots 1 to 4 are the views with ids, and slot 5
        // is the included audio_bar.
        sIncludes = new IncludedLayouts(6);
        // The root, in slot 0, includes audio_bar, and that include's binding goes into slot 5.
        sIncludes.setIncludes(0, new String[] {"audio_bar"}, new int[] {5}, new int[] {R.layout.audio_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.splash_frame, 2);
        sViewsWithIds.put(R.id.animation_view, 3);
        sViewsWithIds.put(R.id.content_frame, 4);
    }

    /**
     * Starts non-zero, so the binding counts as dirty even before invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public LottieSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views in slot order, which the
        // private constructor then casts field by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LottieSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (SuperButton) bindings[1], (FrameLayout) bindings[2],
                (LottieAnimationView) bindings[3], (FrameLayout) bindings[4], (AudioBarBinding) bindings[5]);
        // Registers audioBar as a child binding so it is handled along with this one.
        setContainedBinding(audioBar);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the data-binding runtime can find it from the view.
        setRootTag(root);
        // Marks everything dirty so the first frame runs a full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        audioBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding is dirty, or otherwise if the included binding is.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return audioBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the child binding executes.
            mDirtyFlags = 0;
        }
        executeBindingsOn(audioBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes the same lifecycle as this one.
        audioBar.setLifecycleOwner(lifecycleOwner);
    }
}
