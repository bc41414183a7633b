/*
 * Sends the payment step's analytics, each call a single event on one fixed screen. The events are
 * the screen view, the step-three and payment-validation interactions under the ecommerce
 * category, and the add-payment-info event with the order's items. Nothing is kept between calls.
 */
package com.cysanex.fid.android.tracking.orders.online.additionalorder

import com.cysanex.fid.android.domain.models.basket.BasketProductConsolidated
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddPaymentInfo
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.shared.analytics.utils.toEcommerceItem
import javax.inject.Inject

/**
 * The payment step of an additional order ("complement de commande"), in the same section as its
 * product list (AdditionOrderHomeTrackingImpl).
 */
class CheckoutPaymentTrackingImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : CheckoutPaymentTracking {

    override fun sendScreenView() {
        analyticManager.sendScreenView(
            screenClass = SCREEN_CLASS,
            screenName = SCREEN_NAME
        )
    }

    /**
     * Same screen and category as the validation event; only the action tells the two apart.
     */
    override fun sendEventStepThree() {
        analyticManager.sendInteraction(
            screenClass = SCREEN_CLASS,
            screenName = SCREEN_NAME,
            eventCategory = "ecommerce",
            eventAction = "etape-3-paiement"
        )
    }

    /** The items are the products that the order really holds, with their quantities and 1-based positions. */
    override fun sendTagAddPaymentInfoAction(
        paymentType: String?,
        paymentValue: Float,
        availableProducts: List<BasketProductConsolidated>
    ) {
        // The payment type travels as the coupon name, empty when null, and paymentValue is sent
        // unchanged as the total; the first basket line is item 1 and keeps its basket quantity.
        analyticManager.sendEcommerceEvent(
            AddPaymentInfo(
                screenClass = SCREEN_CLASS,
                screenName = SCREEN_NAME,
                couponName = paymentType.orEmpty(),
                totalPrice = paymentValue,
                items = availableProducts.mapIndexed { index, product ->
                    product.productPlp.toEcommerceItem(index + 1, product.quantity, ProductSourceAnalytics.CLASSIC)
                }
            )
        )
    }

    override fun sendEventValidatePayment() {
        analyticManager.sendInteraction(
            screenClass = SCREEN_CLASS,
            screenName = SCREEN_NAME,
            eventCategory = "ecommerce",
            eventAction = "valider-paiement"
        )
    }

    /**
     * The screen class is the one the department and payment-error screens also send, which groups
     * these screens together.
     */
    private companion object {
        const val SCREEN_CLASS = "complement-commande"
        const val SCREEN_NAME = "complement-commande-paiement"
    }
}
