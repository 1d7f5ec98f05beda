// Stand-in for the hosting runtime's page base (io.dcloud.uniapp.framework): reactive data in
// `$data`, watchers, and the lifecycle hooks kept on the page's instance.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uts.Map

abstract class BasePage(val `$ins`: ComponentInternalInstance) {
    val `$data` = Map<String, Any?>()
    private val watchers = mutableListOf<Watcher>()

    abstract fun `$render`(): VNode
    open fun data(): Map<String, Any?> = Map()
    open fun `$initMethods`() {}

    @Suppress("UNCHECKED_CAST")
    fun <T> `$watch`(source: () -> Any?, callback: (T, T) -> Unit) {
        watchers += Watcher(source, callback as (Any?, Any?) -> Unit)
    }

    /** Calls each watcher whose value changed since it last looked; a new one takes its first value. */
    fun `$flushWatchers`() {
        for (watcher in watchers) {
            val value = watcher.source()
            val old = watcher.value
            watcher.value = value
            if (watcher.started && value != old) watcher.callback(value, old)
            watcher.started = true
        }
    }

    private class Watcher(val source: () -> Any?, val callback: (Any?, Any?) -> Unit) {
        var started = false
        var value: Any? = null
    }
}

fun onLoad(hook: (Map<String, String>) -> Unit, target: ComponentInternalInstance) {
    target.onLoad += hook
}

fun onPageShow(hook: () -> Unit, target: ComponentInternalInstance) {
    target.onPageShow += hook
}

fun onHide(hook: () -> Unit, target: ComponentInternalInstance) {
    target.onHide += hook
}
