/*
 * Sets playIng on the item at index.k, with isShow1 turned off before the write and back on after
 * it.
 */
package uni.UNI9794B41

import io.dcloud.uts.UTSJSONObject

/**
 * Reads index.k only when invoked. isShow1 is always true afterwards.
 */
internal class CurrentVideoPlayingFlag(
    val index: GenPagesIndexIndex
) : Function0<Unit> {
    override fun invoke() {
        index.isShow1 = false;
          		(index.dataList[index.k] as UTSJSONObject)["playIng"] = true;
          		index.isShow1 = true
    }
}
