/*
 * Checks UniStickyContainer under Robolectric, which supplies the Android view classes on the JVM:
 * how addContentView takes in a plain view or an IStickyAbleItem, and how getTopForParent accounts
 * for the parent's padding.
 */
package io.dcloud.uniapp.ui.view.sticky

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import io.dcloud.uniapp.ui.view.list.sticky.IStickyAbleItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UniStickyContainerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new test instance for each test, so every test starts with an empty container.
     */
    private val container = UniStickyContainer(context)
    private val params = ViewGroup.LayoutParams(10, 10)

    /** A caller's view that can stick. */
    private class StickyItem(context: Context, override val offsetTop: Int, override val isAttachSticky: Boolean) :
        View(context), IStickyAbleItem {
        var container: UniStickyContainer? = null
        override fun setParentContainer(container: UniStickyContainer) {
            this.container = container
        }
    }

    @Test
    fun addContentViewMovesAPlainViewIntoTheContainer() {
        container.addContentView(null, params)
        assertFalse(container.hasStickView())
        val oldParent = FrameLayout(context)
        val view = View(context)
        oldParent.addView(view)
        view.translationX = 5f
        view.translationY = 7f
        container.addContentView(view, params)
        assertSame(container, view.parent)
        assertEquals(0, oldParent.childCount)
        assertEquals(0f, view.translationX)
        assertEquals(0f, view.translationY)
        assertTrue(container.hasStickView())
    }

    @Test
    fun addContentViewHandsOverAStickyItem() {
        // An item with isAttachSticky false is added as a child and gets the container through
        // setParentContainer, and its offsetTop becomes the container's.
        val item = StickyItem(context, 24, false)
        container.addContentView(item, params)
        assertEquals(24, container.offsetTop)
        assertSame(container, item.container)
        assertSame(container, item.parent)
        // With isAttachSticky true, the container still takes its offsetTop and hands itself over,
        // but the item gets no parent and the child count stays 1.
        val attached = StickyItem(context, 48, true)
        container.addContentView(attached, params)
        assertEquals(48, container.offsetTop)
        assertSame(container, attached.container)
        assertEquals(null, attached.parent)
        assertEquals(1, container.childCount)
    }

    @Test
    fun getTopForParentTakesOffTheParentsTopPaddingForMarginParams() {
        val parent = FrameLayout(context)
        parent.setPadding(0, 30, 0, 0)
        parent.addView(container, FrameLayout.LayoutParams(10, 10))
        // With FrameLayout.LayoutParams, which are margin params, the result is the translation of
        // 100 minus the top padding of 30, so 70; with plain ViewGroup.LayoutParams the padding is
        // not taken off, so 100.
        container.translationY = 100f
        assertEquals(70f, container.getTopForParent())
        container.layoutParams = params
        assertEquals(100f, container.getTopForParent())
    }
}
