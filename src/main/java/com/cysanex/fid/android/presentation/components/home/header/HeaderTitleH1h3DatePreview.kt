/*
 * Previews HeaderTitleH1h3Component with a booked slot, whose date and hour are plain preformatted
 * strings displayed as given.
 */
package com.cysanex.fid.android.presentation.components.home.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.design.components.compose.SlotState.SlotBooked

@Preview
@Composable
fun HeaderTitleH1h3DatePreview() {
    HeaderTitleH1h3Component(
        title = "Annecy",
        state = SlotBooked(
            date = "Ven. 10 Juil.",
            hour = "17h30 - 18h00"
        )
    )
}
