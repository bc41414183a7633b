/*
 * Wraps a SlotExpress as a composable lambda that draws ExpressPickupBanner with the slot's start
 * and end date values, for any place expecting a @Composable () -> Unit.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.slot.SlotExpress
import com.cysanex.fid.android.presentation.ui.checkout.al.component.ExpressPickupBanner

internal class ExpressPickupBannerContent(
    private val basketSlotExpress: SlotExpress
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ExpressPickupBanner(
            pickupStartDate = basketSlotExpress.startDateValue,
            pickupEndDate = basketSlotExpress.endDateValue
        )
    }
}
