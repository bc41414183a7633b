/*
 * Shows day slots in a horizontally scrolling row that composes items lazily, each one drawn by
 * slotDateItemComponent. The date callback is handed on to each item unchanged, and the row keeps
 * no state, so the caller owns the selection. A themed preview renders it with no days.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.slots.DaySlot
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.oneAppTheme
import java.util.Date

@Composable
fun SlotDateItemList(
    days: List<DaySlot>,
    onDateSelected: (date: Date) -> Unit
) {
    // The 16 content padding insets only the first and last items, while spacedBy puts 16 between
    // neighbours; reverseLayout false keeps the first day at the start edge.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.color23)
            .padding(vertical = Dimension2.space8),
        contentPadding = PaddingValues(horizontal = Dimension2.space16),
        horizontalArrangement = Arrangement.spacedBy(Dimension2.space16),
        reverseLayout = false
    ) {
        // No key is given, so items are tracked by their position in days.
        items(items = days)
        { day ->
            slotDateItemComponent(
                day = day,
                onDateSelected = onDateSelected
            )
        }
    }
}

@DevicePreviews
@Composable
fun SlotDateItemListPreview(){
    oneAppTheme {
        // With an empty list only the coloured strip with its vertical padding is shown.
        SlotDateItemList(
            days = emptyList(),
            onDateSelected = {}
        )
    }
}
