/*
 * Success callback for the first video request: it appends each fetched item to index.dataList
 * with an ID, a play state and a cover URL, then primes element 0 and schedules two 500 ms timers,
 * FirstVideoPlayingFlag and FirstVideoPlay, that mark it and start it.
 */
package uni.UNI9794B41

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/**
 * Loads the first page of videos, then starts the first one on timers.
 */
internal class FirstVideosHandler(
    val index: GenPagesIndexIndex
) : Function1<RequestSuccess<Any>, Unit> {
    /**
     * The first-item updates below read element 0, so they and the play timers are skipped while
     * dataList is empty.
     */
    override fun invoke(res: RequestSuccess<Any>) {
          		// The response body must be an object whose data field is an array of objects, or
          		// the casts throw.
          		var data = (res["data"] as UTSJSONObject)["data"] as UTSArray<UTSJSONObject>;
          		var i: Number = 0
          		while (i < data.length) {
          			// The suffix is the loop index alone, so the first fetched item gets _id +
          			// "0".
          			data[i]["ID"] = (data[i].getString("_id") + JSON.stringify(i))
          			data[i]["state"] = "play"
          			// OSS video snapshot used as cover image
          			data[i]["imageSrc"] = (data[i].getString("src") + "?x-oss-process=video/snapshot,t_100,f_jpg")
          			index.dataList.push(data[i])
          			i++
          		}
          		if (numberEquals(index.dataList.length, 0)) {
          			return
          		}
          		// Element 0 starts with isplay and playIng false, and the first timer later turns
          		// playIng on.
          		index.dataList[0]["state"] = "play";
          		index.dataList[0]["isplay"] = false;
          		index.dataList[0]["playIng"] = false;
          		// mark the first video as playing, then start it
          		setTimeout(FirstVideoPlayingFlag(index), 500);
          		// Both timers fire after 500 ms. By then element 0 must still have _id and playIng
          		// fields.
          		setTimeout(FirstVideoPlay(index), 500);
    }
}
