/*
 * Builds four styles from three colours for one theme.
 */
package com.kwad.components.ct.tube.theme;

import com.kwad.components.ct.theme.ViewBinder;

/** The tube profile page's styles in one theme. */
public class TubeProfileConfig {
    public final ViewBinder.Style rootStyle;
    public final ViewBinder.Style backStyle;
    public final ViewBinder.Style titleStyle;
    public final ViewBinder.Style dividerStyle;

    /**
     * Package-private, so only this package creates configs.
     */
    TubeProfileConfig(int background, int foreground, int divider) {
        rootStyle = new ViewBinder.Style(background, foreground);
        // The root, back and title styles share the same background and foreground colours.
        backStyle = new ViewBinder.Style(background, foreground);
        titleStyle = new ViewBinder.Style(background, foreground);
        // The divider uses its colour for both background and foreground.
        dividerStyle = new ViewBinder.Style(divider, divider);
    }
}
