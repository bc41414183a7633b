package com.solraren.android.internal.core.telemetry.event

import org.json.JSONObject

/**
 * A count or duration of the app's life cycle ("start", "foreground", "background", "duration"): merging two
 * events of the same name adds their values.
 */
internal class AppLifeCycleEvent(val name: String, val value: Long) : TelemetryEvent() {
    override val key: String
        get() = name

    override fun merge(other: TelemetryEvent): TelemetryEvent =
        if (other is AppLifeCycleEvent && other.name == name) AppLifeCycleEvent(name, value + other.value) else this

    override fun addTo(json: JSONObject) {
        json.put(name, json.optLong(name) + value)
    }
}
