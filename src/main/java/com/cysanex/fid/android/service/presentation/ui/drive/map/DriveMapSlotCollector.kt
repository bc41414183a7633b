/*
 * Chooses the slot to preselect once the slot list loads, based on the days picked in the daily
 * filters. A success state is unwrapped, the filters are sorted by date, their non-null dates are
 * passed in that order to getFirstSlotId, and the result is written to currentSlot. Any state that
 * is not a success leaves currentSlot unchanged.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotsState
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.service.presentation.ui.drive.map.model.DailyFilter
import kotlinx.coroutines.flow.FlowCollector

internal class DriveMapSlotCollector(val selectedFilter: State<List<DailyFilter>>, val currentSlot: MutableState<SlotId>):
    FlowCollector<SlotsState> {
    override suspend fun emit(value: SlotsState) {
        val allDailySlots = (value as? SlotsState.SuccessState)?.unwrap()

        if (allDailySlots != null) {
            val filtersSorted = selectedFilter.value.sortedBy { it.filterDate }
            val firstSlotId = allDailySlots.getFirstSlotId(filtersSorted.mapNotNull { it.filterDate })
            // Falls back to an empty slot id when no slot matches the selected days
            currentSlot.value = firstSlotId ?: SlotId("")
        }
    }
}
