/*
 * Previews the drive header title with a booked slot, passing the date and hour as ready-made
 * strings rather than computed values.
 */
package com.cysanex.fid.android.presentation.components.home.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.design.components.compose.SlotState.SlotBooked

@Preview
@Composable
fun HeaderTitleDriveDatePreview() {
    HeaderTitleDrive(
        title = "Annecy",
        state = SlotBooked(
            date = "Ven. 10 Juil.",
            hour = "17h30 - 18h00"
        )
    )
}
