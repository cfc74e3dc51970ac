/*
 * Sets a view's background colour from a style, then the text colour for text views or a colour
 * filter for image views.
 */
package com.kwad.components.ct.theme;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Applies a theme's style to a view. */
public final class ViewBinder {
    private ViewBinder() {
    }

    public static void apply(View view, Style style) {
        // A null view or a null style does nothing.
        if (view == null || style == null) {
            return;
        }
        view.setBackgroundColor(style.backgroundColor);
        // Checked in this order; any other view type gets only the background. Subclasses of
        // TextView, such as buttons, take the text branch.
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(style.foregroundColor);
        } else if (view instanceof ImageView) {
            ((ImageView) view).setColorFilter(style.foregroundColor);
        }
    }

    /** A view's background, and its text's or image's colour. */
    public static class Style {
        public final int backgroundColor;
        public final int foregroundColor;

        /**
         * Both colours are fixed at construction and never change afterwards.
         */
        public Style(int backgroundColor, int foregroundColor) {
            this.backgroundColor = backgroundColor;
            this.foregroundColor = foregroundColor;
        }
    }
}
