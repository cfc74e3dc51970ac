/*
 * Picks the tube profile page's colour set from the theme ProfileHub reports at each call, so a
 * theme switch shows at the next lookup.
 */
package com.kwad.components.ct.tube.theme;

import com.kwad.components.ct.theme.ProfileHub;

/** The tube profile page's light and dark styles. */
public final class TubeProfileTheme {
    private static final TubeProfileConfig LIGHT = new TubeProfileConfig(0xFFFFFFFF, 0xFF222222, 0xFFE0E0E0);
    private static final TubeProfileConfig DARK = new TubeProfileConfig(0xFF121212, 0xFFEEEEEE, 0xFF333333);

    private TubeProfileTheme() {
    }

    public static TubeProfileConfig getConfig() {
        // Any theme other than THEME_DARK gets the light set.
        return ProfileHub.getInstance().getTheme() == ProfileHub.THEME_DARK ? DARK : LIGHT;
    }
}
