// Stand-in for the hosting runtime's view layer (io.dcloud.uniapp.vue), which is not served: the
// nodes that a page's render builds, and the helpers that its generated code calls.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.displayText

/** A rendered node: children are nodes, a text, or none. */
class VNode(val type: Any, val props: kotlin.collections.Map<String, Any?>?, val children: Any?)

val Fragment: Any = "fragment"

/**
 * patchFlag and dynamicProps are ignored here, while Vue keeps them on the node to guide patching.
 */
fun createElementVNode(
    type: Any,
    props: kotlin.collections.Map<String, Any?>? = null,
    children: Any? = null,
    patchFlag: Number = 0,
    dynamicProps: List<String>? = null
): VNode = VNode(type, props, children)

/**
 * asBlock is ignored here, while Vue opens a block for it.
 */
fun createCommentVNode(text: String, asBlock: Boolean = false): VNode = VNode("comment", null, text)

fun toDisplayString(value: Any?): String = if (value == null) "" else displayText(value)

object RenderHelpers {
    fun <T> renderList(source: List<T>, renderItem: (T, Number, Number) -> VNode): UTSArray<VNode> =
        source.mapIndexedTo(UTSArray()) { index, item -> renderItem(item, index, index) }
}

typealias CssStyles = Map<String, Map<String, Map<String, Any>>>

/** Merges style sheets class by class: a page's classes win over the app's. */
fun normalizeCssStyles(pageStyles: List<CssStyles>, appStyles: List<CssStyles> = listOf()): CssStyles {
    val merged = CssStyles()
    (appStyles + pageStyles).forEach { merged.putAll(it) }
    return merged
}

/** The page's instance as the host holds it, with the lifecycle hooks that the page registered. */
class ComponentInternalInstance {
    val onLoad = mutableListOf<(Map<String, String>) -> Unit>()
    val onPageShow = mutableListOf<() -> Unit>()
    val onHide = mutableListOf<() -> Unit>()
}
