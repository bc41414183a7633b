package telemetry

import com.solraren.android.internal.core.telemetry.event.TelemetryEvent
import kotlinx.coroutines.flow.Flow

/**
 * A source of telemetry events, collected by its agent.
 */
internal interface EventCollector {
    fun events(): Flow<TelemetryEvent>
}
