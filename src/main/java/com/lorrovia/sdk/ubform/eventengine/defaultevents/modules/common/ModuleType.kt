package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common

/**
 * The kind of a campaign's targeting module, written as [value] in the stored modules JSON.
 */
enum class ModuleType(val value: String) {
    TARGETING("targeting"),
    OCCURRENCE("occurrence"),
    DATE("date"),
    APP("app"),
    TIME_SPENT("time_spent"),
    LORROVIA_INTERNAL("lorrovia_internal");

    companion object {
        fun fromValue(value: String): ModuleType? = values().firstOrNull { it.value == value }
    }
}
