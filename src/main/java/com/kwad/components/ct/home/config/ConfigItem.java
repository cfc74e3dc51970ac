/*
 * Wraps one long setting that can be overwritten while the app runs.
 */
package com.kwad.components.ct.home.config;

/** A numeric setting of the content pages, with its default until the SDK's config sets it. */
public class ConfigItem {
    /**
     * volatile, so a value set on one thread is seen by readers on other threads without locking.
     */
    private volatile long value;

    public ConfigItem(long defaultValue) {
        value = defaultValue;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public int getConfigValue() {
        // Narrows the value to int, so a value beyond int range wraps; getIntValue gives the same
        // result.
        return (int) value;
    }

    public int getIntValue() {
        return (int) value;
    }

    public long getLongValue() {
        return value;
    }
}
