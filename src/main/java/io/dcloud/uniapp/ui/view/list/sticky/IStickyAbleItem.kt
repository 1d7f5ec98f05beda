/*
 * Lets a view report its top offset and attach state, and accept the UniStickyContainer that takes
 * it.
 */
package io.dcloud.uniapp.ui.view.list.sticky

import io.dcloud.uniapp.ui.view.sticky.UniStickyContainer

/**
 * A view that can stick to the top of a UniStickyContainer; the library's caller implements it.
 */
interface IStickyAbleItem {
    val offsetTop: Int
    val isAttachSticky: Boolean
    fun setParentContainer(container: UniStickyContainer)
}
