/*
 * Immutable state pairing an optional slot date range with a loading flag.
 */
package com.cysanex.fid.android.service.presentation.ui.selection

import slots.SlotDateRange

/**
 * Data class, so copy() changes one field and equality compares both.
 */
data class SlotState(
    val slotDates: SlotDateRange?,
    val isLoading: Boolean,
)
