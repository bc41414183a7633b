/*
 * Holds a composable lambda that renders slotDateItemComponent for a DaySlot.Complete dated now,
 * which takes no hasMultipleCells argument, wired to slotDateComponentPreview2OnClick.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot.component

import androidx.compose.runtime.Composable
import app.slots.DaySlot
import java.util.Date

internal val slotDateComponentPreview2: @Composable () -> Unit = {
    slotDateItemComponent(
        date = DaySlot.Complete(
            date = Date(),
            dayOfWeek = "Mercredi",
            dayNumber = "01",
            month = "Septembre",
        ),
        onClick = slotDateComponentPreview2OnClick,
    )
}
