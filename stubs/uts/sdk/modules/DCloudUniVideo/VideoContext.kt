// Stand-in for the hosting runtime's video control (uts.sdk.modules.DCloudUniVideo): each rendered
// video's play state, which the host runner keeps to the rendered ids and shows.
package uts.sdk.modules.DCloudUniVideo

/**
 * Play, pause and stop only record a state per id in a shared map, while uni-app's VideoContext
 * drives the native player.
 */
class VideoContext(val id: String) {
    fun play() = states.set(id, "playing")
    fun pause() = states.set(id, "paused")
    fun stop() = states.set(id, "stopped")

    companion object {
        val states = LinkedHashMap<String, String>()
    }
}
