package com.cysanex.fid.android.checkout.presentation.ui.slotlist

/**
 * Represents the properties of a day, indicating whether slots are available and if any have reductions.
 *
 * @property hasSlots `true` if there are any slots available on the day, `false` otherwise.
 * @property hasSlotDiscount `true` if any of the available slots have a discount, `false` otherwise.
 */
private data class DayProperties(val hasSlots: Boolean, val hasSlotDiscount: Boolean)
