/*
 * Exposes the adapter's header layout as a no-argument mutable Kotlin property reference. get and
 * set forward to static accessors on BaseQuickAdapter using the receiver bound at construction,
 * while name, owner and signature describe that property for reflection.
 */
package com.chad.library.adapter.base

import android.widget.LinearLayout
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// 辅助属性声明
internal class HeaderLayoutProperty(adapter: BaseQuickAdapter<*, *>) :
    MutablePropertyReference0(adapter) {
    override fun get(): Any? {
        return BaseQuickAdapter.accessGetHeaderLayout(receiver as BaseQuickAdapter<*, *>)
    }

    override fun set(value: Any?) {
        // A value that is not a LinearLayout throws ClassCastException; null passes through as a
        // cleared header.
        BaseQuickAdapter.accessSetHeaderLayout(receiver as BaseQuickAdapter<*, *>, value as LinearLayout?)
    }

    override val name: String
        get() = "mHeaderLayout"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(BaseQuickAdapter::class.java)
    }

    override fun getSignature(): String {
        return "getMHeaderLayout()Landroid/widget/LinearLayout;"
    }
}
