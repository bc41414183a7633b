/*
 * Sends the order confirmation's analytics through a shared dispatcher and AppsFlyer. The three
 * setters write permanent values that later events carry, so trackConfirmation sets the order id
 * and basket type before it sends the screen view and the purchase. trackBusiness affects the
 * purchase only when it is called before trackConfirmation, and resetTracking undoes all three
 * values.
 */
package com.cysanex.fid.android.presentation.viewmodels.confirmation

import android.content.Context
import app.analytics.events.EventTracker
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.models.OrderConfirmationModel
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.Purchase
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.PurchaseItem
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketBusinessAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketSizeAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketTypeAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.PromoTypeAnalytics
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The order confirmation (or payment error) screen: the order and basket it is about are hit tags
 * of every following event until [resetTracking]; a confirmed order is a purchase, for the
 * analytics dispatcher and for AppsFlyer (with the order's own AppsFlyer data).
 */
class CheckoutConfirmationAnalytics @Inject constructor(
    @ApplicationContext private val context: Context,
    private val analyticManager: AnalyticGlobalDispatcher,
    private val appsFlyerTrackingManager: AppsFlyerTrackingManager,
    private val eventTracker: EventTracker,
    private val getAccountInfoUseCase: GetUserInfoUseCase,
) {

    /**
     * Set only by trackBusiness and cleared by resetTracking; while it is null, the purchase's
     * business comes from the order's non-food flag.
     */
    private var basketBusiness: BasketBusinessAnalytics? = null

    fun setOrderId(orderId: String) {
        analyticManager.setPermanentValues(mapOf(ORDER_ID to orderId))
    }

    fun setBasketType(basketType: BasketTypeAnalytics?) {
        // A null basket type is written as an empty string, the same value resetTracking writes.
        analyticManager.setPermanentValues(mapOf(BASKET_TYPE to basketType?.value.orEmpty()))
    }

    fun trackBusiness(basketBusiness: BasketBusinessAnalytics) {
        this.basketBusiness = basketBusiness
        analyticManager.setPermanentValues(mapOf(BASKET_BUSINESS to basketBusiness.value))
    }

    fun trackConfirmation(
        orderConfirmation: OrderConfirmationModel?,
        basketType: BasketTypeAnalytics?,
        doesUserHaveMultipleBaskets: Boolean,
    ) {
        // Nothing is sent for a missing confirmation, and the permanent values keep what they
        // held.
        if (orderConfirmation == null) return
        setOrderId(orderConfirmation.orderNumber)
        setBasketType(basketType)
        analyticManager.sendScreenView(
            screenClass = SCREEN_CLASS,
            screenName = SCREEN_NAME,
            screenParameters = orderConfirmation.trackingData.pageVariablesData.orEmpty(),
        )
        // Missing amounts count as zero: totalPrice and deliveryFee become Float while discount
        // stays Double, so orderAmount null and orderServiceAmount 4.5 send 0.0f and 4.5f. Each
        // offer becomes one item with an empty name and category; a null ean gives an empty id, a
        // null quantity gives 0, and no offers give no items. A business from trackBusiness wins;
        // otherwise isNonFoodOrder picks NON_FOOD or FOOD.
        analyticManager.sendEcommerceEvent(
            Purchase(
                screenClass = SCREEN_CLASS,
                screenName = SCREEN_NAME,
                totalPrice = (orderConfirmation.orderAmount ?: 0.0).toFloat(),
                deliveryFee = (orderConfirmation.orderServiceAmount ?: 0.0).toFloat(),
                discount = orderConfirmation.orderDiscountAmount ?: 0.0,
                transactionId = orderConfirmation.orderNumber,
                couponName = orderConfirmation.promoCode.orEmpty(),
                basketType = basketType?.value.orEmpty(),
                basketBusiness = basketBusiness
                    ?: if (orderConfirmation.isNonFoodOrder) BasketBusinessAnalytics.NON_FOOD else BasketBusinessAnalytics.FOOD,
                basketSize = if (doesUserHaveMultipleBaskets) BasketSizeAnalytics.MULTI else BasketSizeAnalytics.SIMPLE,
                items = orderConfirmation.offers.orEmpty().map { offer ->
                    PurchaseItem(
                        productId = offer.ean.orEmpty(),
                        productName = "",
                        productCategory = "",
                        productPrice = (offer.price ?: 0.0).toFloat(),
                        quantity = offer.quantity ?: 0,
                        dim58PromoType = PromoTypeAnalytics.EMPTY,
                    )
                },
                effinity = null,
            ),
        )
        // Sent last, with the application context and the order's own AppsFlyer data, after both
        // dispatcher events.
        appsFlyerTrackingManager.trackEvent(context, APPSFLYER_PURCHASE, orderConfirmation.trackingData.appsFlyerData)
    }

    /** The screen is left: its order, basket type and business no longer tag the events. */
    fun resetTracking() {
        // Without this, the next confirmation's purchase would reuse the business of this one
        // instead of reading the order's non-food flag.
        basketBusiness = null
        analyticManager.setPermanentValues(mapOf(ORDER_ID to "", BASKET_TYPE to "", BASKET_BUSINESS to ""))
    }

    private companion object {
        const val SCREEN_CLASS = "commande"
        const val SCREEN_NAME = "confirmation-commande"
        const val ORDER_ID = "order_id"
        const val BASKET_TYPE = "panier_type"
        const val BASKET_BUSINESS = "env_basketBusiness"
        const val APPSFLYER_PURCHASE = "af_purchase"
    }
}
