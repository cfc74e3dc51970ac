/*
 * A process-wide singleton that holds the current theme, a set of registered theme classes and a
 * list of listeners. setTheme stores the new value and then tells every listener, in registration
 * order.
 */
package com.kwad.components.ct.theme;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The content pages' theme, its theme classes, and the listeners told when it changes. */
public final class ProfileHub {
    public static final int THEME_LIGHT = 0;
    public static final int THEME_DARK = 1;
    private static final ProfileHub instance = new ProfileHub();

    /**
     * LinkedHashSet keeps registration order and ignores a class registered twice.
     */
    private final Set<Class<?>> themes = new LinkedHashSet<>();
    /**
     * A list, so a listener added twice is told twice, and remove drops only one occurrence.
     */
    private final List<ProfileListener<?>> listeners = new ArrayList<>();
    private int theme = THEME_LIGHT;

    private ProfileHub() {
    }

    public static ProfileHub getInstance() {
        return instance;
    }

    public void registerTheme(Class<?> themeClass) {
        themes.add(themeClass);
    }

    public void registerListener(ProfileListener<?> listener) {
        listeners.add(listener);
    }

    public void unregisterListener(ProfileListener<?> listener) {
        listeners.remove(listener);
    }

    public int getTheme() {
        return theme;
    }

    public void setTheme(int theme) {
        this.theme = theme;
        // Notifies even when the theme is unchanged; iterating over a copy lets a listener
        // unregister during its callback.
        for (ProfileListener<?> listener : new ArrayList<>(listeners)) {
            listener.onThemeChanged(theme);
        }
    }
}
