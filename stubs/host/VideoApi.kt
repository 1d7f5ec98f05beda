// Video API stand-in: the page's video server can't be reached from here. A small HTTP server on
// this machine whose POST /video answers {"data": [...]} with the videos of the JSON file named
// at its start. Run alone, it prints its port.
package host

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

object VideoApi {
    fun start(videos: File, port: Int = 0): HttpServer {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/video") { exchange ->
            val body = "{\"data\": ${videos.readText()}}".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            if (exchange.requestMethod == "POST") {
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.write(body)
            } else {
                exchange.sendResponseHeaders(405, -1)
            }
            exchange.close()
        }
        server.start()
        return server
    }

    @JvmStatic
    fun main(args: Array<String>) {
        println(start(File(args[0]), args.getOrNull(1)?.toInt() ?: 0).address.port)
    }
}
