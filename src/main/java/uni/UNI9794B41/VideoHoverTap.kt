/*
 * Tap handler that captures one list item and hands its current state string to tapVideoHover.
 */
package uni.UNI9794B41

import io.dcloud.uts.UTSJSONObject

/**
 * Passes the tapped item's state. The cast fails if state is not a String.
 */
internal class VideoHoverTap(
    val ctx: GenPagesIndexIndex,
    val list: UTSJSONObject
) : Function0<Unit> {
    override fun invoke() {
        ctx.tapVideoHover(list["state"] as String)
    }
}
