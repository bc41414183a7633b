/*
 * Holds a begin and an end Date; nothing checks their order.
 */
package slots

import java.util.Date

data class SlotDates(
    val begin: Date,
    val end: Date
)
