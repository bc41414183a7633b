package slots

import java.util.Date

/**
 * Start and end of a booked or offered slot (the dates its screens show and format).
 */
data class SlotDateRange(
    val startDate: Date,
    val endDate: Date,
)
