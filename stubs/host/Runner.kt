// Host runner: a stand-in for the app host that opens a page (the maker's, not served). It creates
// the page by its class, runs it on one loop with a virtual clock, prints the rendered tree and
// takes commands, one a line, from standard input: `EVENT N`, `swipe N`, `hide`, `show`.
package host

import io.dcloud.uniapp.framework.BasePage
import io.dcloud.uniapp.runtime.SwiperAnimationFinishEvent
import io.dcloud.uniapp.runtime.SwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uts.Loop
import io.dcloud.uts.Map
import io.dcloud.uts.displayText
import java.nio.file.Files
import java.nio.file.Path
import uts.sdk.modules.DCloudUniVideo.VideoContext

class Runner(pageClass: String) {
    private val instance = ComponentInternalInstance()
    val page: BasePage
    /** Where the page's relative paths start: pages/index for pages/index/index. */
    private val pageDir: Path
    private var handlerNodes = listOf<VNode>()
    private var swiper: VNode? = null
    private var swiperCurrent: Any? = null
    private var printed = ""
    var tree = ""
        private set

    init {
        VideoContext.states.clear()
        Loop.timers.clear()
        val type = Class.forName(pageClass)
        pageDir = Path.of(type.simpleName.removePrefix("Gen").split(Regex("(?=[A-Z])")).drop(1).dropLast(1).joinToString("/").lowercase())
        page = type.getConstructor(ComponentInternalInstance::class.java).newInstance(instance) as BasePage
        page.`$data`.putAll(page.data())
        page.`$initMethods`()
        run {
            instance.onLoad.forEach { it(Map()) }
            instance.onPageShow.forEach { it() }
        }
    }

    /** Runs a task, then each timer in time order; after each, the watchers and a new render. */
    fun run(task: () -> Unit) {
        task()
        update()
        while (Loop.runNextTimer()) update()
        if (tree != printed) println(tree)
        printed = tree
    }

    /** Runs the tasks that come in until none is queued and no request is waiting for its answer. */
    fun settle() {
        while (Loop.pending.get() > 0 || Loop.tasks.isNotEmpty()) run(Loop.tasks.take())
    }

    fun command(line: String) {
        val words = line.trim().split(Regex("\\s+"))
        val n = words.getOrNull(1)?.toIntOrNull()
        val swiper = swiper
        val node = n?.let { handlerNodes.getOrNull(it - 1) }
        when {
            words.size == 1 && words[0] == "hide" -> instance.onHide.forEach { it() }
            words.size == 1 && words[0] == "show" -> instance.onPageShow.forEach { it() }
            words.size == 2 && words[0] == "swipe" && swiper != null && n != null && n in inOrder(swiper.children).indices ->
                listOf("touchstart", "touchend", "change", "animationfinish").forEach { fire(swiper, it, n) }
            words.size == 2 && node?.props?.get(handlerName(words[0])) != null ->
                fire(node, words[0], node.props["current"] as? Number ?: 0)
            else -> println("cannot: $line")
        }
    }

    private fun handlerName(event: String) = "on" + event.replaceFirstChar { it.uppercase() }

    /** Calls a node's handler: with the event that it takes, or with none. */
    @Suppress("UNCHECKED_CAST")
    private fun fire(node: VNode, event: String, current: Number) {
        when (val handler = node.props?.get(handlerName(event))) {
            is Function0<*> -> handler()
            is Function1<*, *> -> (handler as (Any) -> Unit)(
                if (event == "change") SwiperChangeEvent(current) else SwiperAnimationFinishEvent(current)
            )
        }
    }

    private fun update() {
        page.`$flushWatchers`()
        val root = page.`$render`()
        val videos = mutableSetOf<String>()
        val nodes = mutableListOf<VNode>()
        val text = StringBuilder()
        print(root, 0, text, nodes, videos)
        VideoContext.states.keys.retainAll(videos)
        videos.forEach { VideoContext.states.putIfAbsent(it, "idle") }
        handlerNodes = nodes
        tree = text.toString().trimEnd()
        // A device swiper that is moved by its current prop fires change and animationfinish.
        swiper = nodes.find { it.type == "swiper" }
        val swiper = swiper ?: return
        val current = swiper.props?.get("current")
        val moved = swiperCurrent != null && current != swiperCurrent
        swiperCurrent = current
        if (moved && current is Number) {
            fire(swiper, "change", current)
            fire(swiper, "animationfinish", current)
            update()
        }
    }

    /** A line a node: type, props, text, a video's play state, a missing image, handler number. */
    private fun print(node: VNode, depth: Int, out: StringBuilder, nodes: MutableList<VNode>, videos: MutableSet<String>) {
        if (node.type == "comment") return
        out.append("  ".repeat(depth)).append(node.type)
        val props = node.props.orEmpty()
        for ((key, value) in props) {
            if (key == "style" || key == "key" || key.startsWith("on") || value == null || value == "") continue
            out.append(' ').append(key).append('=').append(displayText(value))
        }
        if (node.type == "video" && props["id"] is String) {
            videos += props["id"] as String
            out.append(" (").append(VideoContext.states[props["id"]] ?: "idle").append(')')
        }
        val src = props["src"]
        if (node.type == "image" && src is String && !src.contains("://") && !Files.isRegularFile(pageDir.resolve(src).normalize())) out.append(" (missing)")
        val handlers = props.keys.filter { it.startsWith("on") && props[it] != null }
        if (handlers.isNotEmpty()) {
            nodes += node
            out.append(" #").append(nodes.size).append(handlers.joinToString(" ", " [", "]") { it.removePrefix("on").lowercase() })
        }
        when (val children = node.children) {
            is String -> out.append(" \"").append(children).append('"')
        }
        out.append('\n')
        inOrder(node.children).forEach { print(it, depth + 1, out, nodes, videos) }
    }

    /** Child nodes with each fragment's children in its place. */
    private fun inOrder(children: Any?): List<VNode> =
        (children as? List<*>).orEmpty().flatMap { if ((it as VNode).type == "fragment") inOrder(it.children) else listOf(it) }
}

/** Each command runs once the page has settled, so the answers to its requests are in. */
fun main(args: Array<String>) {
    val runner = Runner(args[0])
    runner.settle()
    System.`in`.bufferedReader().forEachLine { line ->
        if (line.isNotBlank()) runner.run { runner.command(line) }
        runner.settle()
    }
    System.exit(0)
}
