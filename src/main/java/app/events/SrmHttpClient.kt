/*
 * Asks the server which of the given resource keys exist. It posts the app key and keys as JSON to
 * the exist endpoint and decodes the reply as a JSON list of strings. A transport failure or an
 * unparsable reply is logged and yields null.
 */
package app.events

import com.solraren.android.core.features.config.SdkConfiguration
import com.solraren.android.core.features.logging.Logger2
import com.solraren.android.internal.features.srm.SrmJson
import com.solraren.android.sdk.ServerUrlFactory
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import network.HttpConnection

class SrmHttpClient(val configuration: SdkConfiguration) {
    private val httpConnection: HttpConnection = HttpConnection()
    private val logger: Logger2 = Logger2("SrmHttpClient")
    /**
     * Resolved through ServerUrlFactory on first access, then reused for this client's lifetime.
     */
    val serverUrl: String by lazy(ServerUrlFactory(this))

    fun checkResourcesExist(
        appKey: Int,
        keys: ArrayList<String>
    ): List<String>? {
        val body = SrmJson.Payload(
            appKey,
            keys,
        )
        val serializedBody = Json.encodeToString(body).toByteArray()
        val headers = mapOf("Content-Type" to "application/json")

        val endpoint = "$serverUrl/exist"
        val res = httpConnection.post(endpoint, serializedBody, headers)

        // A transport-level exception returns null before the body is examined.
        res.exception()?.let { exc ->
            logger.infoFormattedThrowable(exc, "Failed to request resources existence at: $endpoint")
            return null
        }

        try {
            // A missing body gives null, as does a JSON literal null; otherwise the decoded list
            // is returned.
            val existingResources = res.body()?.let { json ->
                Json.decodeFromString<List<String>?>(json)

            }
            return existingResources
        } catch (e: SerializationException) {
            LogUtils.logThrowable(logger, "Failed to parse exist JSON response", e)
        } catch (e: IllegalArgumentException) {
            LogUtils.logThrowable(logger, "Failed to parse exist JSON response", e)
        }
        // Reached only after a parse failure has been logged.
        return null
    }

}
