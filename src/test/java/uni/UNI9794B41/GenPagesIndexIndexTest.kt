/*
 * Runs the feed page end to end: each test starts a local HTTP server that answers the video
 * request from a JSON file, points requests at it through the uni.api property and opens the page
 * with Runner. Each step is followed by settle, so request answers and timers have run before the
 * asserts, which read dataList, the per-id play states, the rendered tree and the captured
 * standard output.
 */
package uni.UNI9794B41

import com.sun.net.httpserver.HttpServer
import host.Runner
import host.VideoApi
import io.dcloud.uts.Loop
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import uts.sdk.modules.DCloudUniVideo.VideoContext

/** The feed page as the host runner opens it, against the video API stand-in on this machine. */
class GenPagesIndexIndexTest {
    /**
     * Collects the console.log lines and toasts, which go to standard output while each test runs.
     */
    private val out = ByteArrayOutputStream()
    private val stdout = System.out
    private var api: HttpServer? = null
    private lateinit var runner: Runner
    private val page get() = runner.page as GenPagesIndexIndex

    @Before
    fun startApi() {
        api = VideoApi.start(File("stubs/videos.json"))
        System.setOut(PrintStream(out, true, "UTF-8"))
    }

    @After
    fun stop() {
        System.setOut(stdout)
        api?.stop(0)
        System.clearProperty("uni.api")
    }

    private fun open() {
        // The server's port is chosen when it starts, so the URL is built from its address.
        System.setProperty("uni.api", "http://127.0.0.1:${api!!.address.port}")
        runner = Runner("uni.UNI9794B41.GenPagesIndexIndex")
        runner.settle()
    }

    /** Points the API stand-in at a videos file holding [videos] instead. */
    private fun serve(videos: String) {
        // This must run before open, which reads the port of whichever server is current.
        api!!.stop(0)
        api = VideoApi.start(File.createTempFile("videos", ".json").apply { deleteOnExit(); writeText(videos) })
    }

    private fun send(line: String) {
        // Wrapping the command in run makes watchers and a new render follow it; settle then waits
        // for any request it started.
        runner.run { runner.command(line) }
        runner.settle()
    }

    /** The handler number of the line [offset] lines after the first that holds [marker]. */
    private fun node(marker: String, offset: Int = 0): Int {
        val lines = runner.tree.lines()
        // Example: if the marker is on the tenth line and offset is -1, the number comes from the
        // ninth. A missing marker, or a line with no #N, throws.
        return Regex("#(\\d+)").find(lines[lines.indexOfFirst { marker in it } + offset])!!.groupValues[1].toInt()
    }

    private fun item(i: Int) = page.dataList[i]
    /**
     * This is null once the id is no longer rendered, since Runner drops those states after each
     * render.
     */
    private fun video(id: String) = VideoContext.states[id]
    private fun log() = out.toString("UTF-8")

    @Test
    fun openingLoadsTheFeedAndPlaysTheFirstVideo() {
        open()
        assertEquals(390, page.windowWidth)
        assertEquals(844, page.windowHeight)
        // Each ID is _id plus position, so the first _id, v-sea, gives v-sea0.
        assertEquals(listOf("v-sea0", "v-city1", "v-hill2"), page.dataList.map { it["ID"] })
        assertEquals("https://media.example/videos/city.mp4?x-oss-process=video/snapshot,t_100,f_jpg", item(1)["imageSrc"])
        assertEquals("play", item(2)["state"])
        assertEquals(false, item(0)["isplay"])
        assertEquals(true, item(0)["playIng"])
        assertEquals("playing", video("v-sea0"))
        assertEquals("idle", video("v-city1"))
    }

    @Test
    fun anEmptyFeedOpensWithNothingToPlay() {
        // An empty array makes the handler return before it touches element 0, so no timer is set.
        serve("[]")
        open()
        assertEquals(0, page.dataList.size)
        assertTrue(runner.tree.contains("swiper"))
    }

    @Test
    fun renderShowsEachItemWithItsControls() {
        open()
        val tree = runner.tree
        listOf(
            "text \"开启自动播放\"",
            "swiper vertical=true current=0 indicator-dots=false",
            "video id=v-sea0 loop=true muted=false",
            "poster=https://media.example/videos/sea.mp4?x-oss-process=video/snapshot,t_100,f_jpg (playing)",
            "image class=userAvatar src=https://media.example/avatars/ana.png",
            "image src=../../static/img/index/xin-2.png\n            text \"12\"",
            "image src=../../static/img/index/xin.png\n            text class=likeNumActive \"40\"",
            "text \"3\"",
            "text \"分享\"",
            "text class=userName \"@cai\"",
            "text class=words \"A walk uphill-1\""
        ).forEach { assertTrue(it, tree.contains(it)) }
        assertFalse(tree.contains("missing"))
        assertFalse(tree.contains("mode=aspectFit"))
        send("swipe 1")
        assertTrue(runner.tree.contains("image src=https://media.example/videos/sea.mp4?x-oss-process=video/snapshot,t_100,f_jpg mode=aspectFit"))
        assertTrue(runner.tree.contains("text class=words \"Waves at dawn-2\""))
    }

    @Test
    fun swipeSwitchesVideosAndTheLastItemFetchesMore() {
        open()
        // A swipe fires touchstart, touchend, change and animationfinish on the swiper, in that
        // order.
        send("swipe 1")
        assertEquals(1, page.k)
        assertEquals("paused", video("v-sea0"))
        assertEquals("playing", video("v-city1"))
        assertEquals(true, item(0)["isplay"])
        assertEquals(false, item(0)["playIng"])
        assertEquals(false, item(1)["isplay"])
        assertEquals(true, item(1)["playIng"])
        // Landing on the last of three items requests more, and MoreVideosHandler numbers the new
        // ones from 3, giving v-sea3.
        send("swipe 2")
        assertEquals(listOf("v-sea3", "v-city4", "v-hill5"), page.dataList.drop(3).map { it["ID"] })
        assertEquals("playing", video("v-hill2"))
        assertEquals(null, video("v-sea0"))
    }

    @Test
    fun tapPausesAndResumes() {
        open()
        // Taps alternate state between pause and continue, starting from play; isplay follows, and
        // the play icon shows only while paused.
        send("click ${node("class=videoHover")}")
        assertEquals("pause", item(0)["state"])
        assertEquals("paused", video("v-sea0"))
        assertEquals(true, item(0)["isplay"])
        assertTrue(runner.tree.contains("image class=playState src=../../static/img/index/play.png"))
        send("click ${node("class=videoHover")}")
        assertEquals("continue", item(0)["state"])
        assertEquals("playing", video("v-sea0"))
        assertEquals(false, item(0)["isplay"])
        assertFalse(runner.tree.contains("playState"))
        send("click ${node("class=videoHover")}")
        assertEquals("pause", item(0)["state"])
    }

    @Test
    fun heartLikesAndUnlikes() {
        open()
        send("click ${node("xin-2.png", -1)}")
        assertEquals(1, item(0)["like"])
        assertEquals(13, item(0)["like_n"])
        assertTrue(runner.tree.contains("image src=../../static/img/index/xin.png\n            text class=likeNumActive \"13\""))
        send("click ${node("xin.png", -1)}")
        assertEquals(0, item(0)["like"])
        assertEquals(12, item(0)["like_n"])
        // A like value other than 0 or 1 counts as not liked, so the next click sets 1 and adds
        // one to like_n.
        item(0)["like"] = 2
        send("click ${node("xin.png", -1)}")
        assertEquals(1, item(0)["like"])
        assertEquals(13, item(0)["like_n"])
    }

    @Test
    fun autoplayMovesOnAtTheEndOfAVideo() {
        open()
        // Handler 1 is the first node with a handler in the tree, the toggle text at the top.
        send("click 1")
        assertTrue(log().contains("[toast] 开启自动播放"))
        assertTrue(runner.tree.contains("text \"关闭自动播放\""))
        // With autoplay on, ended moves k and the swiper's current to the next item and plays it.
        send("ended ${node("video id=v-sea0")}")
        assertEquals(1, page.k)
        assertEquals(1, page.current)
        assertEquals("playing", video("v-city1"))
        send("ended ${node("video id=v-city1")}")
        // Reaching the last item also fetched three more, so the list holds 6.
        assertEquals(2, page.k)
        assertEquals(6, page.dataList.size)
        send("click 1")
        assertTrue(log().contains("[toast] 关闭自动播放"))
        send("ended ${node("video id=v-hill2")}")
        assertEquals(2, page.k)
    }

    @Test
    fun autoplayStaysOnTheLastVideoUntilMoreArrive() {
        serve("""[{"_id": "v-one", "src": "one.mp4", "like": 0, "like_n": 0, "sms_n": 0}]""")
        open()
        send("click 1")
        send("ended ${node("video id=v-one0")}")
        assertEquals(0, page.k)
        assertEquals("playing", video("v-one0"))
    }

    @Test
    fun hideAndShowPauseAndResume() {
        open()
        send("hide")
        assertEquals("pause", item(0)["state"])
        assertEquals("paused", video("v-sea0"))
        send("show")
        assertEquals("play", item(0)["state"])
        assertEquals("playing", video("v-sea0"))
    }

    @Test
    fun unreachableApiLeavesThePageEmpty() {
        // Stopping the server first makes the request fail, which is only logged; hide and show
        // must then cope with an empty list.
        api!!.stop(0)
        open()
        assertTrue(log().contains("request:fail"))
        send("hide")
        send("show")
        assertEquals(0, page.dataList.size)
        assertTrue(log().contains("到后台"))
    }

    @Test
    fun gesturesAreLogged() {
        open()
        // Loop.now is the virtual clock in milliseconds, and the page stores the touch time in
        // seconds, so 1500 becomes 1.5.
        val touched = Loop.now
        send("swipe 1")
        assertEquals(touched / 1000.0, page.mpstartTime.toDouble(), 0.0)
        // This formats the seconds the way the log prints them: 1500 gives 1.5, and 2000 gives 2.
        val seconds = BigDecimal(touched).movePointLeft(3).stripTrailingZeros().toPlainString()
        assertTrue(log().contains("$seconds  at pages/index/index.uvue:241\n"))
        assertTrue(log().contains("\n1  at pages/index/index.uvue:244\n"))
    }

    @Test
    fun stylesMergePageClassesWithTheApp() {
        val styles = GenPagesIndexIndex.styles
        // GenApp's style map is empty, so the merged map holds exactly the page's own class keys.
        assertEquals(GenPagesIndexIndex.styles0.keys, styles.keys)
        assertEquals("#FF0000", styles["likeNumActive"]!![""]!!["color"])
    }
}
