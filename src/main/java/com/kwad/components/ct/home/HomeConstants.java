/*
 * Holds one shared boxed Boolean constant whose value is false.
 */
package com.kwad.components.ct.home;

public final class HomeConstants {
    public static final Boolean FALSE_VALUE = Boolean.FALSE;
}
