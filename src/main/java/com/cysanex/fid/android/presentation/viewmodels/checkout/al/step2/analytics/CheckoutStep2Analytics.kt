package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step2.analytics

import com.cysanex.fid.android.domain.models.OfferProductDomain
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.toEcommerceItem
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.CheckoutProgress
import com.cysanex.fid.android.shared.analytics.data.analytics.models.CheckoutStepAnalytics
import javax.inject.Inject

/**
 * Tags of the summary step (step 2) of the checkout. No file gives this step's tag names: they follow the
 * checkout's other tags (screen class "checkout", the summary page "recapitulatif").
 */
class CheckoutStep2Analytics @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
) {

    /** The basket amount last tracked; the checkout progress falls back on it when given none (0). */
    private var basketAmount: Float = 0f

    fun trackCheckoutStep() {
        analyticManager.sendInteraction(
            screenClass = SCREEN_CLASS,
            screenName = SCREEN_NAME,
            eventCategory = "ecommerce",
            eventAction = "etape-${CheckoutStepAnalytics.SECOND.value}",
        )
    }

    fun trackBasketAmount(amount: Float) {
        basketAmount = amount
    }

    fun trackOffers(offers: List<OfferProductDomain>, totalPrice: Float) {
        analyticManager.sendEcommerceEvent(
            CheckoutProgress(
                screenClass = SCREEN_CLASS,
                screenName = SCREEN_NAME,
                checkoutStep = CheckoutStepAnalytics.SECOND,
                totalPrice = totalPrice.takeIf { it != 0f } ?: basketAmount,
                basketType = null,
                basketBusiness = null,
                basketSize = null,
                items = offers.mapIndexed { index, offer -> offer.toEcommerceItem(index + 1) },
            )
        )
    }

    /** The summary page's view; no file names a tag of [basket] on it. */
    fun trackScreenView(@Suppress("UNUSED_PARAMETER") basket: Basket) {
        analyticManager.sendScreenView(SCREEN_CLASS, SCREEN_NAME)
    }

    private companion object {
        const val SCREEN_CLASS = "checkout"
        const val SCREEN_NAME = "recapitulatif"
    }
}
