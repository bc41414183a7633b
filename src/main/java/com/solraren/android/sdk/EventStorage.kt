package com.solraren.android.sdk

import com.solraren.android.internal.core.telemetry.event.TelemetryEvent

/**
 * Where a telemetry agent keeps its merged events until the report is collected.
 */
internal interface EventStorage {
    suspend fun storeAll(events: List<TelemetryEvent>)

    suspend fun readAll(): List<TelemetryEvent>

    suspend fun clear()
}
