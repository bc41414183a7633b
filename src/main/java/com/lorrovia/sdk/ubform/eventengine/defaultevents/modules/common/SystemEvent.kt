package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common

/**
 * A system event that default events react to, written as [value] in stored keys.
 */
enum class SystemEvent(val value: String) {
    APP_LAUNCH("app_launch");

    override fun toString(): String = value
}
