// Stand-in for the app's log ingestion service (no such server answers here): `PUT {domain}/ingestion-api-push/main/oneapp`
// takes a batch of log entries (a JSON array, as LogMDataSource sends it) and keeps it, answering 200 with no content, as
// LoggerRepositoryImpl expects of a sent batch (it keeps a batch that was not taken and sends it again); a body that is no
// batch is refused (400).
package fidserver

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class LogRoutes(private val server: FidServer) : PartRoutes {

    /** The entries taken, in the order they came, for the server's life. */
    val entries = java.util.concurrent.CopyOnWriteArrayList<JsonElement>()

    override fun answer(method: String, path: List<String>, query: Map<String, String>, body: String): JsonElement? {
        if (method != "PUT" || path.size != 4 || path.drop(1) != listOf("ingestion-api-push", "main", "oneapp")) return null
        val batch = runCatching { Json.parseToJsonElement(body) }.getOrNull() as? JsonArray
            ?: throw Refusal(400, JsonObject(mapOf("error" to kotlinx.serialization.json.JsonPrimitive("a batch of entries is expected"))))
        entries.addAll(batch)
        return JsonObject(emptyMap())
    }
}
