/*
 * Plain holder; both fields are null until the list item sets them.
 */
package com.kwad.sdk.lib.kwai.kwai;

import com.kwad.sdk.api.core.fragment.KsFragment;

/** An item of a page list as its presenters see it: its data and the page that hosts it. */
public class ViewHolderHost<MODEL> {
    public MODEL mData;
    public KsFragment mHost;
}
