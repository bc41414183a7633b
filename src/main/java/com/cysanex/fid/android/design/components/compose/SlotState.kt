/*
 * A slot is either booked, with date and time kept as plain strings, or not booked.
 */
package com.cysanex.fid.android.design.components.compose

interface SlotState {
    data class SlotBooked(val date: String, val time: String) : SlotState
    data object SlotNotBooked : SlotState {
        override fun toString(): String {
            return "SlotNotBooked"
        }
    }
}
