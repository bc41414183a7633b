/*
 * When invoked, reads the current checkout state and, if the basket and its offers can be mapped,
 * reports a purchase to the analytics tracker.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1

import androidx.compose.runtime.State
import app.analytics4.AnalyticsTracker
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1.NonFoodCheckout1State
import mapper.BasketInteractorMapper

/**
 * Tracks the purchase with the basket's offer products and item total, when basket and offers are available
 */
class CheckoutPurchaseAnalyticsAction(
    private val stateFlow: State<NonFoodCheckout1State>,
    private val analytics: AnalyticsTracker
) : () -> Unit {

    override operator fun invoke() {
        stateFlow.value.run {
            // A null mapping result skips tracking entirely; otherwise the per-category offer
            // product lists are merged into one flat list for the tracker.
            BasketInteractorMapper.toBasketAndOffers(basketAndOffersStateValue)?.let { basketAndOffers ->
                analytics.trackPurchase(
                    offerProducts = basketAndOffers.offerProductModelsByCategory
                        .values
                        .flatten(),
                    value = basketAndOffers.basket.amounts2.itemTotalAmountValue
                )
            }
        }
    }
}
