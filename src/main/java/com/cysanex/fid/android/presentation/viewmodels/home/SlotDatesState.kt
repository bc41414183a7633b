/*
 * Labels an optional slot date range as one of three kinds, each carrying a name.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import slots.SlotDateRange

/**
 * Each data subclass overrides both properties, so equality, copy and reads through this base type
 * all use the subclass values.
 */
sealed class SlotDatesState(
    open val name: String,
    open val slotDates: SlotDateRange? = null,
) {
    data class DriveState(
        override val name: String,
        override val slotDates: SlotDateRange? = null
    ) : SlotDatesState(name, slotDates)

    data class LexState(
        override val name: String,
        override val slotDates: SlotDateRange? = null
    ) : SlotDatesState(name, slotDates)

    data class LadState(
        override val name: String,
        override val slotDates: SlotDateRange? = null
    ) : SlotDatesState(name, slotDates)
}
