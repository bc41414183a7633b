package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common

/**
 * The unit a time-spent module counts in, with its length in seconds.
 */
enum class TimeUnit(val seconds: Long) {
    SECONDS(1),
    MINUTES(60),
    HOURS(3600)
}
