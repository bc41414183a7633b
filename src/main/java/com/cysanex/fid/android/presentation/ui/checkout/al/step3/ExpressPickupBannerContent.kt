/*
 * Renders the express pickup banner from a booked express slot, passing on the slot's start and
 * end dates.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.runtime.Composable
import app.booking.BookingState
import com.cysanex.fid.android.presentation.ui.checkout.al.component.ExpressPickupBanner

@Composable
internal fun ExpressPickupBannerContent(
    slotSectionState: BookingState
) {
    // The cast requires a SlotExpressBooked state; any other booking state throws.
    ExpressPickupBanner(
        startDate = (slotSectionState as BookingState.SlotExpressBooked).slotExpress.startDate,
        endDate = slotSectionState.slotExpress.endDate
    )
}
