/*
 * Wraps a view and forwards theme changes to it.
 */
package com.kwad.components.ct.theme;

/** Passes theme changes on to its view. */
public class ProfileListener<T extends ProfileView> {
    private final T view;

    public ProfileListener(T view) {
        this.view = view;
    }

    /**
     * Package-private, so only code in this package, such as ProfileHub, can trigger it.
     */
    void onThemeChanged(int theme) {
        view.onThemeChanged(theme);
    }
}
