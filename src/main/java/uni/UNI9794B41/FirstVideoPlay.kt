/*
 * Timer task that starts the first list item's video, found by the ID that FirstVideosHandler gave
 * it.
 */
package uni.UNI9794B41

import io.dcloud.uniapp.extapi.createVideoContext
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniVideo.VideoContext

/**
 * Builds the context id as the first item's _id plus "0", the same string as its ID.
 */
internal class FirstVideoPlay(
    val index: GenPagesIndexIndex
) : Function0<Unit> {
    override fun invoke() {
        // When the lookup yields null, the call is skipped and nothing plays.
        val context = createVideoContext(((index.dataList[0] as UTSJSONObject)["_id"] as String) + JSON.stringify(0), null) as VideoContext?
          	context?.play()
    }
}
