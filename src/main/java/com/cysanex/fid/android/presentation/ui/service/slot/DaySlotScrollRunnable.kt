/*
 * Runnable that smoothly scrolls the day list to centre the adapter's selected position. The
 * position is read when run() executes, not when the runnable is built, so a selection made during
 * the posting delay is the one scrolled to.
 */
package com.cysanex.fid.android.presentation.ui.service.slot

import androidx.recyclerview.widget.RecyclerView

import com.cysanex.fid.android.core.extension.smoothScrollToCenter
import com.cysanex.fid.android.presentation.ui.service.slot.adapter.SlotDayAdapter

internal class DaySlotScrollRunnable(
    private val adapter: SlotDayAdapter,
    private val recyclerView: RecyclerView,
    private val firstVisible: Int?,
    private val selectedDate: Int?
) : Runnable {

    override fun run() {
        recyclerView.smoothScrollToCenter(adapter.selectedPosition())
    }
}
