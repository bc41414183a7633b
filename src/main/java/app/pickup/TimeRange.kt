/*
 * Holds a begin and an end time as strings; both are optional and default to null.
 */
package app.pickup

data class TimeRange(
    val beginTime: String? = null,
    val endTime: String? = null
)
