/*
 * Sealed, so a when over slot outcomes can be exhaustive.
 */
package com.cysanex.fid.android.design.components.compose

sealed interface SlotEvent {

    data object SlotNotBooked : SlotEvent
    data class SlotBooked(val date: String, val time: String) : SlotEvent
}
