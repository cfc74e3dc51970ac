/*
 * Checks HeaderLayoutProperty as a read-write view onto a BaseQuickAdapter's header layout. set
 * writes through to what getMHeaderLayout returns, get reads it back, null is accepted, and a
 * FrameLayout is rejected with ClassCastException because the header must be a LinearLayout.
 */
package com.chad.library.adapter.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HeaderLayoutPropertyTest {

    @Test
    public void readsAndWritesTheAdaptersHeaderLayout() {
        BaseQuickAdapter<String, Object> adapter = new BaseQuickAdapter<String, Object>() { };
        HeaderLayoutProperty property = new HeaderLayoutProperty(adapter);
        LinearLayout header = new LinearLayout(RuntimeEnvironment.getApplication());

        property.set(header);
        assertSame(header, adapter.getMHeaderLayout());
        assertSame(header, property.get());
        property.set(null);
        assertNull(property.get());
        // The JVM name and descriptor of the getter: no parameters, returning LinearLayout.
        assertEquals("getMHeaderLayout()Landroid/widget/LinearLayout;", property.getSignature());
        assertThrows(ClassCastException.class, () -> property.set(new FrameLayout(RuntimeEnvironment.getApplication())));
    }
}
