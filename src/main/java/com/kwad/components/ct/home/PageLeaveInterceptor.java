/*
 * A hook that is asked when the home page is about to be left; its result decides whether leaving
 * goes on.
 */
package com.kwad.components.ct.home;

public interface PageLeaveInterceptor {
    /** True when leaving the page was held back. */
    boolean onPageLeave();
}
