// Stand-in for the app's HTTP back ends (none answers here): one small server on this machine, on the JDK's
// com.sun.net.httpserver. Every base URL of the app is built on the system property `fid.baseUrl` (default
// http://localhost:8080/); the server takes that port, or a free one when it is taken, and points `fid.baseUrl` at itself.
// It answers the endpoints the app calls from its start through the onboarding to the home tab, and when a drive is chosen
// there (the store, the home tab of its service), from the JSON files of stubs/fidserver/data, read on each call ("{base}"
// in them becomes the server's own address, and their dates are relative to the day it runs: "{today-9}"), and the images
// there that a part's routes name; any other path answers 404.
package fidserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.BindException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

class FidServer(private val dataDir: File) : AutoCloseable {

    private val server: HttpServer = URI(System.getProperty("fid.baseUrl") ?: "http://localhost:8080/").port.let { port ->
        try {
            HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        } catch (taken: BindException) {
            HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        }
    }

    /** Each request served, in order: "METHOD /path?query -> status". */
    val served: MutableList<String> = CopyOnWriteArrayList()

    /** The headers of the request being answered, on the thread that answers it (a card that a header names). */
    val headers: ThreadLocal<com.sun.net.httpserver.Headers> = ThreadLocal()

    /** Each name of the request's query with all its values in order (the map handed to the routes keeps the last), on the thread that answers it. */
    val queryValues: ThreadLocal<Map<String, List<String>>> = ThreadLocal()

    val baseUrl: String get() = "http://localhost:${server.address.port}/"

    private val previousBaseUrl: String? = System.getProperty("fid.baseUrl")

    /** Starts serving and points the app's base URL (`fid.baseUrl`) at this server. */
    fun start(): FidServer {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
        System.setProperty("fid.baseUrl", baseUrl)
        return this
    }

    /** Stops serving and gives `fid.baseUrl` back the value it had before. */
    override fun close() {
        server.stop(0)
        if (previousBaseUrl == null) System.clearProperty("fid.baseUrl") else System.setProperty("fid.baseUrl", previousBaseUrl)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.removePrefix("/")
        val pairs = exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
            .map { it.substringBefore("=") to it.substringAfter("=") }
        val query = pairs.toMap()
        queryValues.set(pairs.groupBy({ it.first }, { it.second }))
        val body = exchange.requestBody.readBytes().decodeToString()
        headers.set(exchange.requestHeaders)
        val file = if (exchange.requestMethod == "GET") parts.firstNotNullOfOrNull { it.file(path.split("/")) } else null
        if (file != null) return sendFile(exchange, File(dataDir, file))
        val document = if (exchange.requestMethod == "GET") parts.firstNotNullOfOrNull { it.document(path.split("/"), query) } else null
        if (document != null) return send(exchange, document.first, document.second)
        val (status, answer) = try {
            val found = (if (exchange.requestMethod == "GET") get(path.split("/"), query) else null)
                ?: parts.firstNotNullOfOrNull { it.answer(exchange.requestMethod, path.split("/"), query, body) }
            (if (found != null) 200 else 404) to found
        } catch (refused: Refusal) {
            refused.status to refused.body
        }
        val bytes = answer?.toString()?.replace("{base}", baseUrl)?.toByteArray() ?: """{"errors":{}}""".toByteArray()
        served += "${exchange.requestMethod} ${exchange.requestURI} -> $status"
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** A file's bytes, with the content type its name gives (404 when there is no such file). */
    private fun sendFile(exchange: HttpExchange, file: File) =
        send(exchange, java.net.URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream", if (file.isFile) file.readBytes() else null)

    /** [bytes] of the content [type] (404 when there are none). */
    private fun send(exchange: HttpExchange, type: String, bytes: ByteArray?) {
        served += "${exchange.requestMethod} ${exchange.requestURI} -> ${if (bytes != null) 200 else 404}"
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(if (bytes != null) 200 else 404, bytes?.size?.toLong() ?: -1)
        bytes?.let { exchange.responseBody.write(it) }
    }

    private fun get(path: List<String>, query: Map<String, String>): JsonElement? = when {
        // the CMS carousels of the home page (1: bottom, 2: top), by number; the store (meti ref) picks none of them here
        path.take(5) == listOf("retail", "v1", "utilities-management", "utilities", "ecom_carousel") ->
            read("carousels.json").jsonObject[path.getOrNull(5)]?.let { buildJsonObject { put("data", it) } }
        // the alert banners by the reference the app sends (its service's meti reference, "6" without a service), each naming its page
        path.take(5) == listOf("retail", "v1", "utilities-management", "utilities", "alert_banners") && path.size == 6 ->
            read("alert-banners.json").jsonObject[path[5]]?.let { buildJsonObject { put("data", it) } }
        // the loyalty games' banners
        path == listOf("games", "icemobile", "tandc", "Banner.json") -> read("game-banners.json")
        // the store page's games (the games back end's operations of the stores)
        path == listOf("games", "arsenal", "wsListOP.asmx", "GetStoreOperationJson") -> read("game-store-banners.json")
        // the department tree: those of each store service asked (comma-separated facility service ids)
        path == listOf("retail", "v1", "stores-management", "stores", "categories") -> {
            val trees = read("categories.json").jsonObject
            val ids = query["category_ids"].orEmpty().split(",", "%2C", "%2c")
            buildJsonObject { put("data", JsonArray(ids.flatMap { trees[it]?.jsonArray.orEmpty() }.distinct())) }
        }
        // one store (facility) by its anabel key, with its services
        path.take(5) == listOf("retail", "v2", "mof", "facilities_geolocation", "facilities") && path.size == 6 ->
            read("stores.json").jsonObject[path[5]]?.let { buildJsonObject { put("DetailedFacility", it) } }
        // the promoted products of a store service (its service code), by kind of promotion (ECOMMERCE, STORE)
        path == listOf("retail", "v1", "products-management", "products", "hub_promo") -> {
            val promotions = read("promotions.json").jsonObject[query["store_service"]]?.jsonObject?.get(query["promotion_type"])
            buildJsonObject { put("data", promotions?.jsonArray ?: JsonArray(emptyList())) }
        }
        else -> null
    }

    /** The routes of each part of the app (`Parts.kt`), each with its own state for this server's life. */
    val parts: List<PartRoutes> by lazy { PARTS.map { it(this) } }

    /** The routes of another part, for a job that crosses parts (a paid checkout's order, listed by the orders). */
    inline fun <reified T : PartRoutes> part(): T = parts.filterIsInstance<T>().single()

    /** A data file, each of its days `{today}`, `{today+N}` or `{today-N}` made that day from today, as `yyyy-MM-dd` or in the pattern after a colon (`{today-9:yyyyMMdd}`). */
    fun read(name: String): JsonElement = Json.parseToJsonElement(File(dataDir, name).readText().replace(DAY) { day ->
        LocalDate.now().plusDays(day.groupValues[1].ifEmpty { "0" }.toLong()).format(DateTimeFormatter.ofPattern(day.groupValues[2].ifEmpty { "yyyy-MM-dd" }))
    })

    private companion object {
        val DAY = Regex("""\{today([+-]\d+)?(?::([^}]+))?\}""")
    }
}
