package com.kwad.components.ct.theme;

/**
 * Implemented by views that restyle themselves when the theme value changes.
 */
public interface ProfileView {
    void onThemeChanged(int theme);
}
