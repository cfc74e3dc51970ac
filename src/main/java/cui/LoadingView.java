/*
 * Builds a new indeterminate ProgressBar on every call, so no view is shared between slots.
 */
package cui;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

public class LoadingView {
    public View create(Context context) {
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        return progressBar;
    }
}
