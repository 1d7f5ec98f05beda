/*
 * Timer task that stops the video of the item at oldK, looked up by _id plus oldK, the string
 * stored as its ID.
 */
package uni.UNI9794B41

import io.dcloud.uniapp.extapi.createVideoContext
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniVideo.VideoContext

/**
 * oldK is fixed when this is built, so a later change to index.k never changes which video stops.
 */
internal class OldVideoStop(
    val index: GenPagesIndexIndex,
    val oldK: Number
) : Function0<Unit> {
    override fun invoke() {
          		// A null lookup skips the stop.
          		val context = createVideoContext(((index.dataList[oldK] as UTSJSONObject)["_id"] as String) + JSON.stringify(oldK), null) as VideoContext?
          		context?.stop();
    }
}
