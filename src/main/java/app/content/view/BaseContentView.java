/*
 * The base of the feed-ad views. Each constructor asks the subclass's createView for a content
 * view and adds it as the only child. bind later sets the ad title on that view when it is a
 * TextView.
 */
package app.content.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cui.SlotAdInfo;

/** A view of an ad in the content feed: the view its type creates, showing the ad's title once bound. */
public abstract class BaseContentView extends FrameLayout {
    protected final View contentView;

    /**
     * The XML-inflation path; the type passed to createView is always 0 here.
     */
    public BaseContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // createView runs inside this constructor, before any subclass field is initialised, so
        // implementations must not depend on their own fields.
        contentView = createView(context, 0);
        addView(contentView);
    }

    public BaseContentView(Context context, int type) {
        super(context);
        contentView = createView(context, type);
        addView(contentView);
    }

    public abstract View createView(Context context, int type);

    /**
     * activity and placementId are not used. A content view that is not a TextView is left
     * unchanged.
     */
    public void bind(Activity activity, String placementId, SlotAdInfo info) {
        if (contentView instanceof TextView) {
            ((TextView) contentView).setText(info.getTitle());
        }
    }
}
