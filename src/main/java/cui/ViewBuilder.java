/*
 * Builds a new TextView on every call, with 12 dp padding on each side and 16 sp text; the adapter
 * uses it for content rows and the footer.
 */
package cui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/** Builds the view of a content item. */
public class ViewBuilder {
    public View build(Context context) {
        TextView view = new TextView(context);
        int padding = DensityUtils.dp2px(context, 12f);
        view.setPadding(padding, padding, padding, padding);
        view.setTextSize(16f);
        return view;
    }
}
