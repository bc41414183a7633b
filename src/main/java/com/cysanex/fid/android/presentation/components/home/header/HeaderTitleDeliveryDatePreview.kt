/*
 * Previews the delivery header title in its booked-slot state, where SlotBooked receives date and
 * hour as preformatted strings shown unchanged.
 */
package com.cysanex.fid.android.presentation.components.home.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.design.components.compose.SlotState.SlotBooked

@Preview
@Composable
fun HeaderTitleDeliveryDatePreview() {
    HeaderTitleDeliveryComponent(
        title = "Annecy",
        state = SlotBooked(
            date = "Ven. 10 Juil.",
            hour = "17h30 - 18h00"
        )
    )
}
