package telemetry

import com.solraren.android.sdk.AgentType
import org.json.JSONObject

/**
 * One part of the SDK's telemetry: it gathers while started, and collect() gives what it gathered as the
 * part of the report named by its agent type. A lower priority number is collected first.
 */
internal interface TelemetryAgent {
    val agentType: AgentType
    val priority: Int

    fun start()

    suspend fun stop()

    fun reset()

    suspend fun collect(): JSONObject
}
