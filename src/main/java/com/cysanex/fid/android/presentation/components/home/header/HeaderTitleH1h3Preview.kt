/*
 * Previews HeaderTitleH1h3Component in the unbooked state, where SlotNotBooked supplies no slot
 * details to display.
 */
package com.cysanex.fid.android.presentation.components.home.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.design.components.compose.SlotState.SlotNotBooked

@Preview
@Composable
fun HeaderTitleH1h3Preview() {
    HeaderTitleH1h3Component(
        title = "Annecy",
        state = SlotNotBooked,
    )
}
