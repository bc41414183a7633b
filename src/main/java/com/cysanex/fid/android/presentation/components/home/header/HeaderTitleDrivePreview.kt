/*
 * Previews the drive header title when no slot is booked, using the SlotNotBooked object, which
 * carries no date or hour.
 */
package com.cysanex.fid.android.presentation.components.home.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.design.components.compose.SlotState.SlotNotBooked

@Preview
@Composable
fun HeaderTitleDrivePreview() {
    HeaderTitleDrive(
        title = "Annecy",
        state = SlotNotBooked
    )
}
