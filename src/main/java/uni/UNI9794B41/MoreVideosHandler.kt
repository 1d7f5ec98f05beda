/*
 * Success callback for a later video request: it tags each fetched item as FirstVideosHandler
 * does, but numbers the IDs after the items already loaded, and it neither primes element 0 nor
 * schedules playback.
 */
package uni.UNI9794B41

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/**
 * Appends a page of fetched videos to index.dataList and gives each one a play state and a cover.
 */
internal class MoreVideosHandler(
    val index: GenPagesIndexIndex
) : Function1<RequestSuccess<Any>, Unit> {
    override fun invoke(res: RequestSuccess<Any>) {
          	// Expects the response body's data field to hold an array of objects. The cast fails
          	// otherwise.
          	var data = (res["data"] as UTSJSONObject)["data"] as UTSArray<UTSJSONObject>;
          	// copy of the current list length, used to keep new IDs unique
          	var num = (JSON.parse(JSON.stringify(index.dataList.length)) as Number);
          	// num is read before the loop, so the pushes below don't change it. Example: 5 items
          	// already loaded and i = 2 gives suffix "7".
          	var i: Number = 0
          	// Example: with 3 items loaded, the fetched items get suffixes 3, 4 and 5, which match
          	// their new positions in dataList.
          	while (i < data.length) {
          		// The ID is the _id plus the item's position in dataList. A video context is
          		// looked up with the same string.
          		data[i]["ID"] = (data[i].getString("_id") + JSON.stringify(i + num));
          		// Every new item starts in the play state, and no isplay or playIng field is set
          		// here.
          		data[i]["state"] = "play"
          		// OSS video snapshot used as cover image
          		data[i]["imageSrc"] = (data[i].getString("src") + "?x-oss-process=video/snapshot,t_100,f_jpg")
          		index.dataList.push(data[i])
          		i++
          	}
    }
}
