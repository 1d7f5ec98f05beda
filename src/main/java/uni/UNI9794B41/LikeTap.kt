/*
 * Click handler bound to one page instance; it keeps no other state.
 */
package uni.UNI9794B41


/**
 * Tap handler that forwards to ctx.cLike() with no arguments.
 */
internal class LikeTap(
    val ctx: GenPagesIndexIndex
) : Function0<Unit> {
    override fun invoke() {
        ctx.cLike()
    }
}
