package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common

/**
 * How a module compares the observed value with its own, written as [value] in the modules JSON.
 */
enum class ModuleComparison(val value: String) {
    EQUAL("equal"),
    NOT_EQUAL("not_equal"),
    GREATER("greater"),
    LESS("less");

    companion object {
        fun fromValue(value: String): ModuleComparison =
            values().firstOrNull { it.value == value } ?: EQUAL
    }
}
