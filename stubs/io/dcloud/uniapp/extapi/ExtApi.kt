// Stand-in for the hosting runtime's device and network API (io.dcloud.uniapp.extapi), which is
// not served. request is real HTTP; the system property uni.api (as http://127.0.0.1:8080)
// replaces the scheme and host of each URL, and uni.device (WIDTHxHEIGHT) sets the screen.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.JSON
import io.dcloud.uts.Loop
import io.dcloud.uts.console
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniVideo.VideoContext

private val http = HttpClient.newHttpClient()

/** Sends the request; its answer, parsed, reaches success on the host's loop. */
@Suppress("UNCHECKED_CAST")
fun <T> request(options: RequestOptions<T>) {
    val url = System.getProperty("uni.api")?.let { options.url.replaceFirst(Regex("^\\w+://[^/]+"), it) } ?: options.url
    val body = HttpRequest.BodyPublishers.ofString(JSON.stringify(options.data))
    val sent = HttpRequest.newBuilder(URI(url)).header("Content-Type", "application/json").method(options.method, body).build()
    Loop.pending.incrementAndGet()
    http.sendAsync(sent, HttpResponse.BodyHandlers.ofString()).whenComplete { response, error ->
        Loop.tasks.put {
            Loop.pending.decrementAndGet()
            // On a network error this stub only logs; it never calls fail or complete, which
            // uni.request calls when a request fails.
            if (error != null) {
                console.log("request:fail", url, error.cause ?: error)
            } else {
                val data = try { JSON.parse(response.body()) } catch (e: RuntimeException) { response.body() }
                options.success?.invoke(RequestSuccess(data as T?))
            }
        }
    }
}

/**
 * Prints the title, unlike uni.showToast, which shows it on screen.
 */
fun showToast(options: ShowToastOptions) = println("[toast] " + options.title)

class GetSystemInfoResult(val windowWidth: Number, val screenHeight: Number)

fun getSystemInfoSync(): GetSystemInfoResult {
    val (width, height) = System.getProperty("uni.device", "390x844").split("x").map { it.trim().toInt() }
    return GetSystemInfoResult(width, height)
}

/** The context of the rendered video with that id, or null when none is rendered. */
fun createVideoContext(videoId: String, component: Any?): VideoContext? =
    if (videoId in VideoContext.states) VideoContext(videoId) else null
