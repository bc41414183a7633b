package com.solraren.android.internal.core.telemetry.event

import org.json.JSONObject

/**
 * One telemetry measure: events with the same key are merged into one before they are stored, and the
 * stored event writes itself into the telemetry report.
 */
internal abstract class TelemetryEvent {
    abstract val key: String

    abstract fun merge(other: TelemetryEvent): TelemetryEvent

    abstract fun addTo(json: JSONObject)
}
