package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common

/**
 * The unit a time-spent module counts in.
 */
enum class TimeUnit {
    SECONDS,
    MINUTES,
    HOURS
}
