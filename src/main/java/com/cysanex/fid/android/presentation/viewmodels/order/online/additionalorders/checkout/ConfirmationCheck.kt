/*
 * Suspend predicate that is true only for a Confirmed confirmation event; every other event gives
 * false.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout

import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutConfirmationViewModel.Event

class ConfirmationCheck : suspend (CheckoutConfirmationViewModel.Event) -> Boolean {

    override suspend operator fun invoke(event: Event) =
        event is Event.Confirmed
}
