/*
 * Hosts a view lifted out of its old parent so it can stay pinned; addContentView moves it in,
 * other methods report content and position.
 */
package io.dcloud.uniapp.ui.view.sticky

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import io.dcloud.uniapp.ui.view.list.sticky.IStickyAbleItem

class UniStickyContainer(context: Context) : FrameLayout(context) {
    var offsetTop: Int = 0

    fun addContentView(contentView : View?, layoutParams: ViewGroup.LayoutParams) {
        if(contentView == null) return;
        if(contentView is IStickyAbleItem) {
            // Recorded before the sticky check, so it updates even when the view is skipped.
            offsetTop = contentView.offsetTop
            contentView.setParentContainer(this)
            // 该节点当前已粘性吸顶，不再添加到容器中
            if(contentView.isAttachSticky) return;
        }
        contentView.translationY = 0f
        contentView.translationX = 0f
        // Android forbids two parents, so addView would throw without this.
        contentView.parent?.also { (it as ViewGroup).removeView(contentView) }
        addView(contentView,layoutParams)
    }

    fun hasStickView(): Boolean {
        return childCount > 0
    }

    fun getTopForParent(): Float {
        return if (layoutParams is MarginLayoutParams) {
            // E.g. y 120 with parent padding 20 gives 100.
            y - parentPaddingTop
        } else y
    }

    private val parentPaddingTop: Int
        get() {
            (parent as? ViewGroup)?.apply {
                return paddingTop
            }
            return 0
        }

}
