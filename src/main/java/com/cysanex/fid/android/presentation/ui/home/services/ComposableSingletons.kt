package com.cysanex.fid.android.presentation.ui.home.services

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.presentation.viewmodels.home.SlotDatesState
import java.util.Date
import slots.SlotDateRange

// Sample states for the active service preview: a drive with slot dates, a delivery without, a delivery with
internal val activeServicePreviewContent: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(24.dp)) {
        // Both range ends are the current time, so this preview shows a range of zero length.
        activeServiceComponent(data = SlotDatesState.DriveState("Paris Alésia", SlotDateRange(Date(), Date())))
        // The range argument is left out here, so this shows a delivery with no slot range.
        activeServiceComponent(data = SlotDatesState.LadState("12 rue de l'Exemple"))
        activeServiceComponent(data = SlotDatesState.LadState("12 rue de l'Exemple", SlotDateRange(Date(), Date())))
    }
}
