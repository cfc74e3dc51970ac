// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (not served): only its header layout.
package com.chad.library.adapter.base

import android.widget.LinearLayout

/**
 * The adapter base, with the header layout that HeaderLayoutProperty reads and writes.
 */
abstract class BaseQuickAdapter<T, VH> {
    /**
     * Public and nullable here, while the real BaseQuickAdapter keeps its header layout private.
     */
    var mHeaderLayout: LinearLayout? = null

    companion object {
        @JvmStatic
        fun accessGetHeaderLayout(adapter: BaseQuickAdapter<*, *>): LinearLayout? = adapter.mHeaderLayout

        @JvmStatic
        fun accessSetHeaderLayout(adapter: BaseQuickAdapter<*, *>, headerLayout: LinearLayout?) {
            adapter.mHeaderLayout = headerLayout
        }
    }
}
