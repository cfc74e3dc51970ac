/*
 * Binds the audio_bar layout through RootBinding, which tags the root, takes no variables and
 * binds nothing beyond clearing its flag.
 */
package common.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of the included layout audio_bar. */
public class AudioBarBinding extends RootBinding {
    public AudioBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
