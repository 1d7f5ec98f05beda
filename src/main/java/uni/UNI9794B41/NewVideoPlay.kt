/*
 * Timer task that starts the video of the item at position k, found by the same _id-plus-position
 * string that the handlers store as ID.
 */
package uni.UNI9794B41

import io.dcloud.uniapp.extapi.createVideoContext
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniVideo.VideoContext

internal class NewVideoPlay(
    val index: GenPagesIndexIndex,
    val k: Number
) : Function0<Unit> {
    override fun invoke() {
          		// The id is _id plus k, the same string as the item's ID. k is fixed when this is
          		// built, so a null context skips play.
          		val context = createVideoContext(((index.dataList[k] as UTSJSONObject)["_id"] as String) + JSON.stringify(k), null) as VideoContext?
          		context?.play();
    }
}
