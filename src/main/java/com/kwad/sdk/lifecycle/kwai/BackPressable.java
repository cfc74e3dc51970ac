/*
 * Lets an object take part in back-key handling.
 */
package com.kwad.sdk.lifecycle.kwai;

public interface BackPressable {
    /** True when the back press was handled. */
    boolean onBackPressed();
}
