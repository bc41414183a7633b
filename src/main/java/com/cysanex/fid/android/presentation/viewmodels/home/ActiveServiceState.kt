/*
 * Represents the active service as one of three variants, each with a name and optional slot
 * dates; LadState and LexState also carry a city and a postcode.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.domain.models.slot.SlotDates

/**
 * Each variant overrides name and slotDates and passes the same values up to this constructor.
 */
sealed class ActiveServiceState(open val name: String, open val slotDates: SlotDates? = null) {
    data class DriveState(
        override val name: String,
        override val slotDates: SlotDates? = null,
    ) : ActiveServiceState(name, slotDates)

    data class LadState(
        override val name: String,
        override val slotDates: SlotDates? = null,
        val city: String,
        val postCode: String,
    ) : ActiveServiceState(name, slotDates)

    data class LexState(
        override val name: String,
        override val slotDates: SlotDates? = null,
        val city: String,
        val postCode: String,
    ) : ActiveServiceState(name, slotDates)

}
