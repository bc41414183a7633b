package com.cysanex.fid.android.presentation.ui.home

import androidx.lifecycle.asFlow
import androidx.navigation.fragment.findNavController

// Collects the slot-booked result posted on the current back stack entry's saved state.
internal suspend fun HomePageFragment.collectSlotBooked(
    onSlotBooked: () -> Unit,
    isDrive: Boolean
) {
    val savedStateHandle = findNavController()
        .currentBackStackEntry
        ?.savedStateHandle
    // With no current back stack entry or saved state, this returns at once and collects nothing.
    savedStateHandle
        ?.getLiveData<BasketSlotBooked>("KEY_HOME_SLOT_BOOKED")
        ?.asFlow()
        ?.collect(
            HomePageFragment.SlotBookedCollector(onSlotBooked, isDrive, this, savedStateHandle)
        )
}
