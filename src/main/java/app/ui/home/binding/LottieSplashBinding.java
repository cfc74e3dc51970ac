/*
 * Declares the abstract binding type for the layout R.layout.aepcu6les_qy. It exposes a
 * SuperButton, two FrameLayouts, a Lottie animation view and a nested AudioBarBinding as final
 * public fields, which the constructor fills. The static bind and inflate overloads route to the
 * data binding library with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Each result is
 * cast to this type.
 */
package app.ui.home.binding;

import android.ephone.projects.ctsali.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public abstract class LottieSplashBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final SuperButton button;
    @NonNull
    public final FrameLayout splashFrame;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final FrameLayout contentFrame;
    /**
     * Binding of an included layout, held as an object and not as a single view.
     */
    @NonNull
    public final common.ui.binding.AudioBarBinding audioBar;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and tells it how many observable
     * fields a subclass will track.
     */
    public LottieSplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SuperButton button
        , FrameLayout splashFrame
        , com.airbnb.lottie.LottieAnimationView animationView
        , FrameLayout contentFrame
        , common.ui.binding.AudioBarBinding audioBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.splashFrame = splashFrame;
        this.animationView = animationView;
        this.contentFrame = contentFrame;
        this.audioBar = audioBar;
    }
    public static LottieSplashBinding bind(@NonNull View view) {
        // Uses the default binding component set on DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LottieSplashBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds or creates the binding for this view through the library's layout-id lookup, then
        // casts the result to this type.
        return (LottieSplashBinding)bind(bindingComponent, view, R.layout.aepcu6les_qy);
    }
    @NonNull
    public static LottieSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LottieSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and binds it in one step. attachToRoot decides whether the new view
        // is added to root or only uses root for layout parameters.
        return (LottieSplashBinding)inflateInternal(inflater, R.layout.aepcu6les_qy, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LottieSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the root view gets no layout parameters
        // from a container.
        return (LottieSplashBinding)inflateInternal(inflater, R.layout.aepcu6les_qy, null, false, bindingComponent);
    }
    @NonNull
    public static LottieSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Ends by calling classNameTag.
     */
    private void prepareBinding() {
            for (int setupStep = 0; setupStep < 25; setupStep++) {
            }

            classNameTag();
    }

        /**
         * Returns the simple class name written twice, or an empty string when the simple name is
         * empty.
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

            private void stabilizeBindings() {

                    for (int stableIndex = 0; stableIndex < 48; stableIndex++) {
                    }
            }
        public void flushPendingUpdates() {
            for (int sinkIndex = 0; sinkIndex < 19; sinkIndex++) {
            }
        }
}
