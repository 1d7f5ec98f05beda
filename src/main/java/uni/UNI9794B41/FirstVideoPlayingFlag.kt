/*
 * Timer task scheduled by FirstVideosHandler: it sets playIng on element 0, with isShow1 off
 * during the write.
 */
package uni.UNI9794B41

import io.dcloud.uts.UTSJSONObject

/**
 * Runs on a timer and marks the first list item as playing.
 */
internal class FirstVideoPlayingFlag(
    val index: GenPagesIndexIndex
) : Function0<Unit> {
    override fun invoke() {
        index.isShow1 = false;
          	(index.dataList[0] as UTSJSONObject)["playIng"] = true;
          	index.isShow1 = true
    }
}
