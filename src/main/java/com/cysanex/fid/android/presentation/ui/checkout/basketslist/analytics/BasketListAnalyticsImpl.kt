/*
 * Sends the baskets list's screen views and interactions through AnalyticGlobalDispatcher, all
 * under one screen class. Events of the empty basket use the empty-basket screen name; those of
 * the list use the multi-basket one.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist.analytics

import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketTypeAnalytics
import com.cysanex.fid.android.shared.constant.CheckoutAnalytics
import javax.inject.Inject

/**
 * Tracking of the baskets list (several baskets, or none): its screen views, the basket chosen and
 * the calls to action of the empty basket.
 */
class BasketListAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
) : BasketListAnalytics {

    /**
     * The empty-basket screen name doubles as the event category, and the CTA value becomes the
     * event action.
     */
    override fun sendCtaClicked(ctaValue: String) {
        analyticManager.sendInteraction(
            screenClass = CheckoutAnalytics.SCREEN_CLASS_VALUE,
            screenName = CheckoutAnalytics.SCREEN_NAME_VALUE_BASKET_EMPTY,
            eventCategory = CheckoutAnalytics.SCREEN_NAME_VALUE_BASKET_EMPTY,
            eventAction = ctaValue,
        )
    }

    override fun sendEmptyBasketScreenView() {
        analyticManager.sendScreenView(CheckoutAnalytics.SCREEN_CLASS_VALUE, CheckoutAnalytics.SCREEN_NAME_VALUE_BASKET_EMPTY)
    }

    /**
     * A null basketType sends an empty action but a null value in the parameter map.
     */
    override fun sendEventSelectBasket(basketType: BasketTypeAnalytics?, storeServiceType: StoreServiceType?, isLast: Boolean) {
        analyticManager.sendInteraction(
            screenClass = CheckoutAnalytics.SCREEN_CLASS_VALUE,
            screenName = CheckoutAnalytics.SCREEN_NAME_VALUE_BASKETS_MULTI,
            eventCategory = CheckoutAnalytics.EVENT_VALUE_CHOOSE_BASKET,
            eventAction = basketType?.value.orEmpty(),
            eventParameters = mapOf(CheckoutAnalytics.EVENT_KEY_BASKET_TYPE to basketType?.value),
        )
    }

    override fun sendEventStartShopping() {
        // Start shopping is tagged as an empty-basket CTA by going through sendCtaClicked.
        sendCtaClicked(CheckoutAnalytics.EVENT_VALUE_START_SHOPPING)
    }

    override fun sendScreenView(isUserConnected: Boolean) {
        analyticManager.sendScreenView(CheckoutAnalytics.SCREEN_CLASS_VALUE, CheckoutAnalytics.SCREEN_NAME_VALUE_BASKETS_MULTI)
    }
}
