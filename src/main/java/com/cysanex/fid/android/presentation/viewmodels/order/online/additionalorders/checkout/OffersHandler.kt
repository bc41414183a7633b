/*
 * Suspend callback that posts each offer list it receives, unchanged, as an OffersLoaded success
 * event on the checkout step 1 view model.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout

import com.cysanex.fid.android.presentation.models.OfferModel
import events.CheckoutStep1Event

class OffersHandler(
    private val model: CheckoutStep1AdditionalOrderViewModel
) : suspend (List<OfferModel>) -> Unit {

    override suspend operator fun invoke(offers: List<OfferModel>) {
        model.postEvent(event = CheckoutStep1Event.Success.OffersLoaded(offers = offers))
    }
}
