/*
 * Timer task that marks the current item, at index.k, as playing, with isShow1 false while the
 * flag is written.
 */
package uni.UNI9794B41

import io.dcloud.uts.UTSJSONObject

/**
 * Reads index.k when invoked, not when created. It flags that item as playing.
 */
internal class ResumedVideoPlayingFlag(
    val index: GenPagesIndexIndex
) : Function0<Unit> {
    override fun invoke() {
        index.isShow1 = false;
          	(index.dataList[index.k] as UTSJSONObject)["playIng"] = true;
          	index.isShow1 = true
    }
}
