/*
 * Static holder for detail-page settings. Each setting is a TextItem whose value can be replaced
 * at run time.
 */
package com.kwad.components.ct.detail.kwai;

/** Settings of the content detail page. */
public final class DetailConfigs {
    /** The related button's title; empty keeps the layout's. */
    public static final TextItem relatedTitle = new TextItem("");

    /**
     * The private constructor keeps this class a holder of static fields only.
     */
    private DetailConfigs() {
    }

    public static class TextItem {
        /**
         * Volatile, so a value set on one thread is seen by readers on another without extra
         * locking.
         */
        private volatile String value;

        public TextItem(String defaultValue) {
            value = defaultValue;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
