/*
 * Shows a page list's items by copying them into the adapter after each finished load.
 */
package com.kwad.sdk.lib.widget.kwai;

import com.kwad.sdk.lib.pagelist.BasePageList;
import com.kwad.sdk.lib.pagelist.PageList;
import com.kwad.sdk.lib.pagelist.PageListListenerAdapter;

/** An adapter that shows its page list's items each time a page loaded. */
public abstract class PageListRecyclerAdapter<MODEL> extends RecyclerAdapter<MODEL> {
    /**
     * The page list must be a BasePageList, or the cast throws ClassCastException.
     */
    public void bindPageList(PageList pageList) {
        ((BasePageList) pageList).registerListener(new PageListListenerAdapter() {
            @Override
            public void onFinishLoading(boolean firstPage, boolean fromCache) {
                // setList copies the items rather than sharing them, so later changes to the page
                // list show only after the next load.
                setList(pageList.getItems());
            }
        });
    }
}
