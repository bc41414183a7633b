package com.cysanex.fid.android.presentation.viewmodels.checkout.al

import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.OfferProductDomain
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddPaymentInfo
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.EcommerceItem
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import javax.inject.Inject

/**
 * Analytics of the payment step (step 4): the "add_payment_info" ecommerce event, sent once until
 * [reset], with the basket's offers as items.
 */
class CheckoutStep4AnalyticsViewModel @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
) {

    /** The amount last shown to the user; tagged when the basket gives none (0). */
    private var amount: Float = 0f
    private var addPaymentInfoSent = false
    /** The basket type the payment page is shown for ("panier_type"), set on each resume. */
    private var basketType: String = ""

    fun setAmount(amount: Float) {
        this.amount = amount
    }

    fun setBasketType(basketType: String) {
        this.basketType = basketType
    }

    /** The payment page's confirmation started: tagged at each start of the confirm page. */
    fun tagValidatePayment() {
        analyticManager.sendInteraction(
            screenClass = SCREEN_CLASS,
            screenName = SCREEN_NAME,
            eventCategory = "ecommerce",
            eventAction = "valider-paiement",
            eventParameters = mapOf("panier_type" to basketType)
        )
    }

    fun reset() {
        amount = 0f
        addPaymentInfoSent = false
    }

    fun tagAddPaymentInfo(promotionCode: String, amount: Float, offers: List<OfferProductDomain>) {
        if (addPaymentInfoSent) return
        analyticManager.sendEcommerceEvent(
            AddPaymentInfo(
                screenClass = SCREEN_CLASS,
                screenName = SCREEN_NAME,
                couponName = promotionCode,
                totalPrice = amount.takeIf { it != 0f } ?: this.amount,
                items = offers.mapIndexed { index, offer -> offer.toEcommerceItem(index + 1) },
            )
        )
        addPaymentInfoSent = true
    }

    private companion object {
        const val SCREEN_CLASS = "checkout"
        const val SCREEN_NAME = "payer-en-ligne"
    }
}

/** One basket offer as an ecommerce item at [position] (1-based). */
internal fun OfferProductDomain.toEcommerceItem(position: Int) = EcommerceItem(
    productId = product?.ean.orEmpty(),
    productName = product?.title.orEmpty(),
    productCategory = product?.category?.name.orEmpty(),
    productPrice = (price?.salePrice?.takeIf { it > 0.0 } ?: price?.startingPrice ?: 0.0).toFloat(),
    productPosition = position,
    quantity = quantity,
    dim52IsFood = !isNotFood,
    dim53CouponId = discountPromoCode?.promoCode,
    dim58PromoType = null,
    dim71IsAvailable = availability == OfferAvailability.AVAILABLE,
    dim113ProductSource = ProductSourceAnalytics.CLASSIC,
    dim117ProductType = null,
    dim127Strategy = strategy,
)
