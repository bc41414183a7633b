package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common

/**
 * How a module's result joins the previous module's, written as [value] in the modules JSON.
 */
enum class ModuleRule(val value: String) {
    AND("and"),
    OR("or");

    companion object {
        fun fromValue(value: String): ModuleRule = values().firstOrNull { it.value == value } ?: AND
    }
}
