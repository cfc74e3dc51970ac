/*
 * Supplies the base feed-ad view with a ViewBuilder-built text view in fixed colours.
 * BaseContentView creates and adds it on construction, and bind sets the title text on it.
 */
package adsdk.module.nativead.render.view.content;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.content.view.BaseContentView;
import cui.ViewBuilder;

/** Renders a feed ad of its kind: the ad's title in this renderer's colours. */
public class TextRenderer extends BaseContentView {
    public TextRenderer(Activity activity, int type) {
        super(activity, type);
    }

    @Override
    public View createView(Context context, int type) {
        // A non-TextView result would fail this cast; the base class's bind also sets text only on
        // a TextView.
        TextView view = (TextView) new ViewBuilder().build(context);
        view.setBackgroundColor(0xFFFFFFFF);
        view.setTextColor(0xFF212121);
        return view;
    }
}
