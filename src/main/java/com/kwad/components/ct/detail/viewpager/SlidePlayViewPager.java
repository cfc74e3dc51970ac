/*
 * Adds an emptiness check and a one-step forward move to the pager, stopping at the adapter's last
 * page.
 */
package com.kwad.components.ct.detail.viewpager;

import android.content.Context;
import android.util.AttributeSet;

/** The content pages, one after another. */
public class SlidePlayViewPager extends SlidePlayTouchViewPager {
    public SlidePlayViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isEmpty() {
        // Treats a missing adapter the same as one with zero pages.
        return getAdapter() == null || getAdapter().getCount() == 0;
    }

    /** Moves to the next page; false on the last one. */
    public boolean moveToNext(boolean smoothScroll) {
        // With 3 pages and page 2 current, 2 + 1 >= 3, so it returns false without moving; from
        // page 1 it moves to page 2.
        if (isEmpty() || getCurrentItem() + 1 >= getAdapter().getCount()) {
            return false;
        }
        setCurrentItem(getCurrentItem() + 1, smoothScroll);
        return true;
    }
}
