/*
 * Runs a full-screen vertical video feed. On load it records the screen size and requests the
 * first batch. The swiper's change handler keeps the index k on the visible item and requests more
 * items at the last one. A watcher on k does the switch: it pauses the old video, plays the new
 * one and changes per-item flags (state, isplay, playIng) after staggered delays. The render reads
 * those flags from each dataList entry to pick muting, the poster cover, the pause icon and the
 * heart icon, while the show and hide hooks resume or pause item k and the autoplay toggle lets a
 * finished video advance k.
 */
package uni.UNI9794B41

import io.dcloud.uniapp.extapi.createVideoContext as uni_createVideoContext
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.BasePage
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.SwiperAnimationFinishEvent
import io.dcloud.uniapp.runtime.SwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.dec
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesIndexIndex : BasePage {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // Runs once on load. It stores the window width and the screen height (not the window
        // height) as the sizes every full-screen element uses, then starts the first request
        // through get.
        onLoad(fun(_: Map<String, String>) {
            this.windowWidth = uni_getSystemInfoSync().windowWidth
            this.windowHeight = uni_getSystemInfoSync().screenHeight
            this.isShow1 = true
            this.get()
        }, __ins)
        // Each time the page shows, item k is marked as playing and its video is resumed. With an
        // empty list nothing happens, so dataList[k] is never read out of range.
        onPageShow(fun(){
            console.log("回到前台", " at pages/index/index.uvue:150")
            if (!numberEquals(this.dataList.length, 0)) {
                // The state write sits between clearing and setting isShow1, which gates the pause
                // overlay and the like button in the render; cLike and tapVideoHover use the same
                // pattern.
                this.isShow1 = false
                this.dataList[this.k]["state"] = "play"
                this.isShow1 = true
                // The context id is the item's _id followed by the stringified index, e.g. _id
                // "v7" at k = 2 gives "v72"; every context lookup in this class builds it the same
                // way.
                val ctx = uni_createVideoContext(this.dataList[this.k]["_id"] as String + JSON.stringify(this.k), null)
                ctx?.play()
            }
        }, __ins)
        // Mirrors the show hook: it marks item k paused and pauses its video when the page goes to
        // the background, and the empty-list guard again keeps dataList[k] in range.
        onHide(fun(){
            if (!numberEquals(this.dataList.length, 0)) {
                this.isShow1 = false
                this.dataList[this.k]["state"] = "pause"
                this.isShow1 = true
                val ctx = uni_createVideoContext(this.dataList[this.k]["_id"] as String + JSON.stringify(this.k), null)
                ctx?.pause()
            }
            console.log("到后台", " at pages/index/index.uvue:163")
        }, __ins)
        // Watches k, which both change and ended write, and performs the switch from old_k to k.
        // Each of the three timers is cleared before being set again, so after several quick
        // swipes only the last pending pause, play and cover removal fire.
        this.`$watch`(fun(): Any? {
            return this.k
        }, fun(k: Number, old_k: Number){
            clearTimeout(this.timer2)
            // After 500 ms the previous item's video is paused; old_k is captured from this call,
            // and a later change clears this timer if it has not yet fired.
            this.timer2 = setTimeout(fun(){
                    val ctx = uni_createVideoContext(this.dataList[old_k]["_id"] as String + JSON.stringify(old_k), null)
                    ctx?.pause()
                }
             , 500)
            clearTimeout(this.timer)
            // The new item starts playing at 600 ms, 100 ms after the old one is paused.
            this.timer = setTimeout(fun(){
                    val ctx = uni_createVideoContext(this.dataList[k]["_id"] as String + JSON.stringify(k), null)
                    ctx?.play()
                }
             , 600)
            // The old item goes back to showing its poster image, since the render draws the cover
            // whenever playIng is false.
            this.dataList[old_k]["playIng"] = false
            clearTimeout(this.timer3)
            // This timer reads this.k when it fires, not the k passed in, so it uncovers whichever
            // item is current 750 ms later.
            this.timer3 = setTimeout(fun(){
                    this.dataList[this.k]["playIng"] = true
                }
             , 750)
            // isplay feeds the video's muted attribute, so the old item is muted and the new one
            // unmuted; both get state "play", so neither shows the play icon.
            this.dataList[old_k]["isplay"] = true
            this.dataList[old_k]["state"] = "play"
            this.dataList[k]["state"] = "play"
            this.dataList[k]["isplay"] = false
            console.log("预留第" + (old_k + 1) + "个视频：" + this.dataList[old_k]["_id"] + JSON.stringify(old_k), " at pages/index/index.uvue:139")
            console.log("已经暂停 --> 第" + (old_k + 1) + "个视频～", " at pages/index/index.uvue:140")
        })
    }
    /**
     * Builds a fixed autoplay toggle over a vertical swiper whose current is bound to the current
     * field and whose change, animation-finish and touch events call the handlers assigned in
     * $initMethods. Each item layer is sized in pixels from windowWidth and windowHeight.
     */
    override fun `$render`(): VNode {
        val _ctx = this
        return createElementVNode("view", utsMapOf("style" to "background-color: #000000;"), utsArrayOf(
            createElementVNode("view", utsMapOf("onClick" to _ctx.autoPlay, "style" to "position: fixed; margin-top: 50px; right: 20px;"), utsArrayOf(
                createElementVNode("text", utsMapOf("style" to "padding: 5px; padding-left: 20px; padding-right: 20px; border-radius: 10px; background-color: #F8F8F8; color: #007AFF; font-weight: bold; font-size: 14px;"), toDisplayString(_ctx.autoplayText), 1)
            ), 8, utsArrayOf(
                "onClick"
            )),
            createElementVNode("swiper", utsMapOf("style" to normalizeStyle("width: " + _ctx.windowWidth + "px; height: " + _ctx.windowHeight + "px; background-color: #000000;"), "vertical" to true, "onAnimationfinish" to _ctx.animationfinish, "onChange" to _ctx.change, "current" to _ctx.current, "indicator-dots" to false, "onTouchstart" to _ctx.mpTouchstart, "onTouchend" to _ctx.mpTouchend), utsArrayOf(
                createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.dataList, fun(list: UTSJSONObject, index: Number, __index: Number): VNode {
                    // Each entry becomes a swiper-item keyed by its index, with content only when
                    // k - index <= 1. That covers the item just before k and every item from k on:
                    // with k = 5, index 3 gives 2 and renders a comment node, while index 4 gives
                    // 1 and index 9 gives -4, and both are rendered.
                    return createElementVNode("swiper-item", utsMapOf("key" to index), utsArrayOf(
                        if (_ctx.k - index <= 1) {
                            // The video loops, hides its built-in controls and gestures, and is
                            // muted whenever the item's isplay is true; its id attribute is taken
                            // from the item's ID field.
                            createElementVNode("view", utsMapOf("key" to 0, "style" to "background-color: #000000;"), utsArrayOf(
                                createElementVNode("view", utsMapOf("style" to normalizeStyle("width: " + _ctx.windowWidth + "px; height: " + _ctx.windowHeight + "px; background-color: #000000;")), utsArrayOf(
                                    createElementVNode("video", utsMapOf("id" to list["ID"], "loop" to true, "muted" to list["isplay"], "controls" to true, "show-progress" to false, "show-loading" to false, "show-play-btn" to false, "show-fullscreen-btn" to false, "show-center-play-btn" to false, "enable-progress-gesture" to false, "src" to list["src"], "style" to normalizeStyle("width: " + _ctx.windowWidth + "px; height: " + _ctx.windowHeight + "px; background-color: #000000;"), "poster" to list["imageSrc"], "onTimeupdate" to _ctx.timeupdate, "onEnded" to _ctx.ended), null, 44, utsArrayOf(
                                        "id",
                                        "muted",
                                        "src",
                                        "poster",
                                        "onTimeupdate",
                                        "onEnded"
                                    )),
                                    if (list["playIng"] == false) {
                                        // The poster is laid over the video with aspectFit and
                                        // appears only while playIng is exactly false, so an item
                                        // with no playIng value shows no cover.
                                        createElementVNode("image", utsMapOf("key" to 0, "src" to list["imageSrc"], "style" to normalizeStyle("width: " + _ctx.windowWidth + "px; height: " + _ctx.windowHeight + "px; position: absolute;"), "mode" to "aspectFit"), null, 12, utsArrayOf(
                                            "src"
                                        ))
                                    } else {
                                        createCommentVNode("v-if", true)
                                    }
                                ), 4),
                                if (isTrue(_ctx.isShow1)) {
                                    // The tap overlay renders only while isShow1 is true and
                                    // passes the tapped item's own state to tapVideoHover, which
                                    // then acts on item k.
                                    createElementVNode("view", utsMapOf("key" to 0, "class" to "videoHover", "onClick" to fun(){
                                        _ctx.tapVideoHover(list["state"] as String)
                                    }, "style" to normalizeStyle("width: " + _ctx.windowWidth + "px; height: " + _ctx.windowHeight + "px;")), utsArrayOf(
                                        if (list["state"] == "pause") {
                                            // The play icon appears only for a paused item; "play"
                                            // and "continue" both leave the overlay empty.
                                            createElementVNode("image", utsMapOf("key" to 0, "class" to "playState", "src" to "../../static/img/index/play.png"))
                                        } else {
                                            createCommentVNode("v-if", true)
                                        }
                                    ), 12, utsArrayOf(
                                        "onClick"
                                    ))
                                } else {
                                    createCommentVNode("v-if", true)
                                },
                                createElementVNode("view", utsMapOf("class" to "userInfo"), utsArrayOf(
                                    createElementVNode("image", utsMapOf("class" to "userAvatar", "src" to list["href"], "mode" to "aspectFill"), null, 8, utsArrayOf(
                                        "src"
                                    )),
                                    if (isTrue(_ctx.isShow1)) {
                                        // A like value other than 0 shows one heart image, exactly
                                        // 0 shows the other, and the count text takes the
                                        // likeNumActive class when like is truthy, so 1 turns it
                                        // red and 0 does not.
                                        createElementVNode("view", utsMapOf("key" to 0, "onClick" to fun(){
                                            _ctx.cLike()
                                        }, "style" to "opacity: 0.9; margin-top: 17px;"), utsArrayOf(
                                            if (list["like"] != 0) {
                                                createElementVNode("image", utsMapOf("key" to 0, "src" to "../../static/img/index/xin.png", "style" to "width: 40px; height: 40px; position: absolute; right: 6px;"))
                                            } else {
                                                createCommentVNode("v-if", true)
                                            },
                                            if (list["like"] == 0) {
                                                createElementVNode("image", utsMapOf("key" to 1, "src" to "../../static/img/index/xin-2.png", "style" to "width: 40px; height: 40px; position: absolute; right: 6px;"))
                                            } else {
                                                createCommentVNode("v-if", true)
                                            },
                                            createElementVNode("text", utsMapOf("style" to "color: #FFFFFF; margin-top: 5px; font-size: 14px; text-align: center; margin-top: 40px; font-weight: bold;", "class" to normalizeClass(utsMapOf("likeNumActive" to list["like"]))), toDisplayString(list["like_n"]), 3)
                                        ), 8, utsArrayOf(
                                            "onClick"
                                        ))
                                    } else {
                                        createCommentVNode("v-if", true)
                                    },
                                    createElementVNode("view", utsMapOf("class" to "comment", "style" to "opacity: 0.9; margin-top: 17px;"), utsArrayOf(
                                        createElementVNode("image", utsMapOf("src" to "../../static/img/index/liaotian-2.png", "style" to "width: 35px; height: 35px; position: absolute; right: 7px;")),
                                        createElementVNode("text", utsMapOf("style" to "color: #FFFFFF; margin-top: 5px; font-size: 14px; font-weight: bold; text-align: center; margin-top: 40px;"), toDisplayString(list["sms_n"]), 1)
                                    )),
                                    createElementVNode("view", utsMapOf("style" to "opacity: 0.9; margin-top: 17px;"), utsArrayOf(
                                        createElementVNode("image", utsMapOf("src" to "../../static/img/index/share-fill.png", "style" to "width: 40px; height: 40px; position: absolute; right: 5px;")),
                                        createElementVNode("text", utsMapOf("style" to "color: #FFFFFF; margin-top: 5px; font-size: 14px; text-align: center; font-weight: bold; margin-top: 40px;"), "分享")
                                    ))
                                )),
                                createElementVNode("view", utsMapOf("class" to "content"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "userName", "style" to normalizeStyle("width: " + (_ctx.windowWidth - 90) + "px;")), toDisplayString(list["title"]), 5),
                                    createElementVNode("text", utsMapOf("class" to "words", "style" to normalizeStyle("width: " + (_ctx.windowWidth - 90) + "px;")), toDisplayString(list["msg"]) + "-" + toDisplayString(_ctx.k + 1), 5)
                                ))
                            ))
                        } else {
                            createCommentVNode("v-if", true)
                        }
                    ))
                }), 128)
            ), 44, utsArrayOf(
                "onAnimationfinish",
                "onChange",
                "current",
                "onTouchstart",
                "onTouchend"
            ))
        ))
    }
    open var windowWidth: Number by `$data`
    /**
     * Holds the screen height read in onLoad and serves as the height of the swiper and of every
     * full-screen layer.
     */
    open var windowHeight: Number by `$data`
    /**
     * Bound to the swiper's current attribute; only ended writes it, while swipes update k through
     * change.
     */
    open var current: Number by `$data`
    open var dataList: UTSArray<UTSJSONObject> by `$data`
    /**
     * The index every handler treats as the current item; the watcher in the constructor reacts to
     * each change of it.
     */
    open var k: Number by `$data`
    open var isShow1: Boolean by `$data`
    /**
     * Handles for the delayed play, pause and cover removal in the k watcher; each is 0 until it
     * is first set.
     */
    open var timer: Number by `$data`
    open var timer2: Number by `$data`
    open var timer3: Number by `$data`
    open var timeduration: Number by `$data`
    open var progressBarPercent: Number by `$data`
    /**
     * Touch-start time in seconds with a fraction, e.g. 12345 ms gives 12.345.
     */
    open var mpstartTime: Number by `$data`
    open var mptime: Number by `$data`
    /**
     * Autoplay starts off, with autoplayText set to match that off state; autoPlay keeps the two
     * in step.
     */
    open var isAutoplay: Boolean by `$data`
    open var autoplayText: String by `$data`
    /**
     * Initial state: an empty list, k and current at 0, and every timer handle at 0, so the
     * watcher's first clearTimeout calls receive 0.
     */
    override fun data(): Map<String, Any?> {
        return utsMapOf("windowWidth" to 0, "windowHeight" to 0, "current" to 0, "dataList" to UTSArray<UTSJSONObject>(), "k" to 0, "isShow1" to true, "timer" to 0, "timer2" to 0, "timer3" to 0, "timeduration" to 0, "progressBarPercent" to 0, "mpstartTime" to 0, "mptime" to 0, "isAutoplay" to false, "autoplayText" to "开启自动播放")
    }
    /**
     * Assigns every handler property declared below; they are lateinit, so reading any of them
     * before this runs throws UninitializedPropertyAccessException.
     */
    override fun `$initMethods`() {
        // With autoplay on, the end of a video moves to the next index, if the list has one yet.
        // Setting current makes the swiper follow, and the k watcher handles pause and play.
        this.ended = fun() {
            // With three items, k = 1 passes (1 < 2) and moves to 2; at k = 2 the check fails and
            // advancing stops.
            if (this.isAutoplay && this.k < this.dataList.length - 1) {
                this.k++
                this.current = this.k
                console.log("视频自动播放！", " at pages/index/index.uvue:172")
            }
        }
        // Flips isAutoplay, then sets the button text to the opposite action and shows a
        // three-second toast naming the new mode.
        this.autoPlay = fun() {
            this.isAutoplay = !this.isAutoplay
            if (!this.isAutoplay) {
                this.autoplayText = "开启自动播放"
                uni_showToast(ShowToastOptions(title = "关闭自动播放", icon = "none", duration = 3000))
            } else {
                this.autoplayText = "关闭自动播放"
                uni_showToast(ShowToastOptions(title = "开启自动播放", icon = "none", duration = 3000))
            }
        }
        this.timeupdate = fun() {}
        // Toggles the like on item k only. A like of 1 becomes 0 and like_n drops by one; any
        // other like value becomes 1 and like_n rises, e.g. 0 with 10 becomes 1 with 11. like_n
        // must hold a Number or the cast throws.
        this.cLike = fun() {
            this.isShow1 = false
            if (this.dataList[this.k]["like"] == 1) {
                this.dataList[this.k]["like"] = 0
                this.dataList[this.k]["like_n"] = (this.dataList[this.k]["like_n"] as Number).dec()
            } else {
                this.dataList[this.k]["like"] = 1
                this.dataList[this.k]["like_n"] = (this.dataList[this.k]["like_n"] as Number).inc()
            }
            this.isShow1 = true
        }
        // "play" or "continue" goes to "pause" and anything else to "continue". The new state is
        // stored on item k, and the two checks below act on it.
        this.tapVideoHover = fun(state: String) {
            if (state == "play" || state == "continue") {
                this.isShow1 = false
                this.dataList[this.k]["state"] = "pause"
                this.isShow1 = true
            } else {
                this.isShow1 = false
                this.dataList[this.k]["state"] = "continue"
                this.isShow1 = true
            }
            // Resuming plays and unmutes the video, then removes the poster cover after 300 ms;
            // this timer is not stored, so the k watcher cannot cancel it.
            if (this.dataList[this.k]["state"] == "continue") {
                val ctx = uni_createVideoContext(this.dataList[this.k]["_id"] as String + JSON.stringify(this.k), null)
                ctx?.play()
                this.dataList[this.k]["isplay"] = false
                setTimeout(fun(){
                    this.dataList[this.k]["playIng"] = true
                }
                , 300)
            }
            // Pausing also mutes the item, as the watcher does for a video that was swiped away.
            if (this.dataList[this.k]["state"] == "pause") {
                val ctx = uni_createVideoContext(this.dataList[this.k]["_id"] as String + JSON.stringify(this.k), null)
                ctx?.pause()
                this.dataList[this.k]["isplay"] = true
            }
        }
        this.mpTouchend = fun() {}
        this.mpTouchstart = fun() {
            this.mpstartTime = Date().getTime() / 1000
            console.log(this.mpstartTime, " at pages/index/index.uvue:241")
        }
        this.animationfinish = animationfinishHandler
        // Swipes set k from the swiper's new index, which triggers the watcher. With five items, k
        // = 4 triggers the request, and the length check keeps an empty list from ever matching.
        this.change = fun(event: SwiperChangeEvent) {
            this.k = event.detail.current
            // Fetch more videos when the last item is reached
            if (this.dataList.length >= 1 && numberEquals(this.k, this.dataList.length - 1)) {
                this.GET()
            }
        }
        // POSTs the app key to the video endpoint and hands the response to MoreVideosHandler,
        // which receives this page.
        this.GET = fun() {
            uni_request<Any>(RequestOptions(url = "https://api.example/video", data = object : UTSJSONObject() {
                var app_key: String = "YOUR_APP_KEY"
            }, method = "POST", success = MoreVideosHandler(this)))
        }
        // Sends the same request as GET and is called from onLoad, but hands the response to
        // FirstVideosHandler instead.
        this.get = fun() {
            uni_request<Any>(RequestOptions(url = "https://api.example/video", data = object : UTSJSONObject() {
                var app_key: String = "YOUR_APP_KEY"
            }, method = "POST", success = FirstVideosHandler(this)))
        }
    }
    open lateinit var ended: () -> Unit
    open lateinit var autoPlay: () -> Unit
    open lateinit var timeupdate: () -> Unit
    open lateinit var cLike: () -> Unit
    open lateinit var tapVideoHover: (state: String) -> Unit
    open lateinit var mpTouchend: () -> Unit
    open lateinit var mpTouchstart: () -> Unit
    open lateinit var animationfinish: (event: SwiperAnimationFinishEvent) -> Unit
    open lateinit var change: (event: SwiperChangeEvent) -> Unit
    open lateinit var GET: () -> Unit
    open lateinit var get: () -> Unit
    companion object {
        /**
         * This page's rules from styles0 are normalized together with GenApp.styles; neither
         * getter has a backing field, so both rebuild their maps on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
            }
        /**
         * Class rules keyed by class name, each under an empty-string key. videoHover sits at
         * zIndex 999 and userInfo at 1000, so the side buttons stay above the tap overlay, and
         * content at 99 sits below both.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("videoHover" to utsMapOf("" to utsMapOf("position" to "absolute", "top" to 0, "left" to 0, "flex" to 1, "backgroundColor" to "rgba(0,0,0,0.1)", "justifyContent" to "center", "alignItems" to "center", "zIndex" to 999)), "playState" to utsMapOf("" to utsMapOf("width" to "160rpx", "height" to "160rpx", "opacity" to 0.2)), "userInfo" to utsMapOf("" to utsMapOf("position" to "absolute", "bottom" to 110, "right" to 10, "flexDirection" to "column", "zIndex" to 1000)), "userAvatar" to utsMapOf("" to utsMapOf("borderRadius" to 500, "marginBottom" to 15, "borderStyle" to "solid", "borderWidth" to 2, "borderColor" to "#ffffff", "width" to "100rpx", "height" to "100rpx")), "likeIco" to utsMapOf("" to utsMapOf("width" to "60rpx", "height" to "60rpx", "marginTop" to 15)), "shareIco" to utsMapOf("" to utsMapOf("width" to "60rpx", "height" to "60rpx", "marginTop" to 15)), "commentIco" to utsMapOf("" to utsMapOf("width" to "60rpx", "height" to "60rpx", "marginTop" to 15)), "likeNum" to utsMapOf("" to utsMapOf("color" to "#ffffff", "fontSize" to "30rpx", "textAlign" to "center", "margin" to 5)), "commentNum" to utsMapOf("" to utsMapOf("color" to "#ffffff", "fontSize" to "30rpx", "textAlign" to "center", "margin" to 5)), "shareTex" to utsMapOf("" to utsMapOf("color" to "#ffffff", "fontSize" to "30rpx", "textAlign" to "center", "margin" to 5)), "likeNumActive" to utsMapOf("" to utsMapOf("color" to "#FF0000")), "content" to utsMapOf("" to utsMapOf("width" to "620rpx", "zIndex" to 99, "position" to "absolute", "bottom" to 60, "padding" to "15rpx", "flexDirection" to "column", "justifyContent" to "flex-start")), "userName" to utsMapOf("" to utsMapOf("fontSize" to "30rpx", "color" to "#ffffff", "marginTop" to 40)), "words" to utsMapOf("" to utsMapOf("marginTop" to "10rpx", "fontSize" to "30rpx", "color" to "#ffffff")), "root" to utsMapOf("" to utsMapOf("backgroundColor" to "#000000")))
            }
    }
}
