/*
 * Gives the host one call, finish, to close an SDK page.
 */
package com.kwad.sdk.api.proxy;

/** An SDK page as its host sees it. */
public interface IActivityProxy {
    void finish();
}
