// Stand-in for the hosting runtime's network types (uts.sdk.modules.DCloudUniNetwork).
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uts.UTSJSONObject

/**
 * Carries only url, data, method and success, while uni.request also takes header, timeout, fail
 * and complete.
 */
class RequestOptions<T>(
    val url: String,
    val data: Any? = null,
    val method: String = "GET",
    val success: ((RequestSuccess<T>) -> Unit)? = null
)

/** The answer: data is the parsed body, read as res["data"] too. */
class RequestSuccess<T>(val data: T?) : UTSJSONObject()
