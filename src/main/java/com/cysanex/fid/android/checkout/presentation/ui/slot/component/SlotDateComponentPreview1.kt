/*
 * Holds a composable lambda that renders slotDateItemComponent for one DaySlot.Available dated at
 * the current time, with clicks passed to slotDateComponentPreview1OnClick.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot.component

import androidx.compose.runtime.Composable
import app.slots.DaySlot
import java.util.Date

internal val slotDateComponentPreview1: @Composable () -> Unit = {
    slotDateItemComponent(
        date = DaySlot.Available(
            date = Date(),
            dayOfWeek = "Mercredi",
            dayNumber = "01",
            month = "Septembre",
            hasMultipleCells = false,
        ),
        onClick = slotDateComponentPreview1OnClick,
    )
}
