/*
 * Holds a composable lambda that renders SlotDateItemList with four fixed day slots, one Complete
 * then three Available, and sends clicks to slotDateListPreview1OnClick.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot.component

import androidx.compose.runtime.Composable
import app.slots.DaySlot
import java.util.Date

/**
 * Each entry calls Date() on its own, so all four get nearly the same current time even though
 * their labels read days 12 to 15; only the first Available entry sets hasMultipleCells to true.
 */
internal val slotDateListPreview1: @Composable () -> Unit = {
    SlotDateItemList(
        slotList = listOf<DaySlot>(
            DaySlot.Complete(
                date = Date(),
                dayOfWeek = "Lun",
                dayNumber = "12",
                month = "Jan",
            ),
            DaySlot.Available(
                date = Date(),
                dayOfWeek = "Mar",
                dayNumber = "13",
                month = "Jan",
                hasMultipleCells = true,
            ),
            DaySlot.Available(
                date = Date(),
                dayOfWeek = "Mer",
                dayNumber = "14",
                month = "Jan",
                hasMultipleCells = false,
            ),
            DaySlot.Available(
                date = Date(),
                dayOfWeek = "Jeu",
                dayNumber = "15",
                month = "Jan",
                hasMultipleCells = false,
            ),
        ),
        onClick = slotDateListPreview1OnClick,
    )
}
