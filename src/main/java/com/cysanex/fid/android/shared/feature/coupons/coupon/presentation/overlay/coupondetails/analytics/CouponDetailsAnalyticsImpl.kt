package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.coupondetails.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

/**
 * Coupon-details analytics go through the shared dispatcher, and every event here is filed under
 * chapter "coupons".
 */
class CouponDetailsAnalyticsImpl @Inject constructor(
    private var analyticManager: AnalyticGlobalDispatcher
) : CouponDetailsAnalytics {

    /**
     * idCorepro is sent as the event label, so the activate and deactivate events for one coupon carry
     * the same value.
     */
    override fun sendEventAddCoupon(idCorepro: String) {
        analyticManager.sendInteraction(
            event = "activation_coupon_mag",
            screenClass = "coupons",
            screenName = "coupons-mag",
            eventCategory = "activer-coupons-mag",
            eventAction = "activer-coupons-fiche",
            eventLabel = idCorepro
        )
    }

    override fun sendEventRemoveCoupon(idCorepro: String) {
        analyticManager.sendInteraction(
            event = "desactivation_coupon_mag",
            screenClass = "coupons",
            screenName = "coupons-mag",
            eventCategory = "desactiver-coupon",
            eventAction = "desactiver-coupon",
            eventLabel = idCorepro
        )
    }

    override fun sendScreenView() {
        analyticManager.sendScreenView(
            screenClass = "coupons",
            screenName = "fiche-coupon"
        )
    }
    /**
     * This event has no event name and is tagged under "fiche-coupon" with the action
     * "voir-code-barre".
     */
    override fun tagStoreCouponsMaxReachedAction() {
        analyticManager.sendInteraction(
            screenClass = "coupons",
            screenName = "fiche-coupon",
            eventCategory = "coupons-mag",
            eventAction = "voir-code-barre"
        )
    }
}
