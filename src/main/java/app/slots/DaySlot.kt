/*
 * Represents one calendar day as one of two sealed variants, each sharing a date with preformatted
 * day name, day number and month strings.
 */
package app.slots

import java.util.Date

sealed class DaySlot {

    abstract val date: Date

    abstract val dayFormattedName: String

    abstract val monthFormattedName: String

    abstract val dayNumber: String

    data class Available(

        override val date: Date,

        override val dayFormattedName: String,

        override val dayNumber: String,

        override val monthFormattedName: String,

        val isSelected: Boolean

    ) : DaySlot()

    /**
     * Unlike Available, this variant has no selection flag, so it cannot be shown as selected.
     */
    data class Complete(

        override val date: Date,

        override val dayFormattedName: String,

        override val dayNumber: String,

        override val monthFormattedName: String

    ) : DaySlot()
}
