/*
 * A ViewPager subclass that only passes its constructor arguments on to ViewPager and adds no
 * behaviour of its own.
 */
package com.kwad.components.ct.detail.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The pager of the content pages; disabled, it keeps its page. */
public class SlidePlayTouchViewPager extends ViewPager {
    public SlidePlayTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
