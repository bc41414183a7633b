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
     * idCorepro is sent as SUParam5, so the activate and deactivate events for one coupon carry
     * the same value.
     */
    override fun sendEventAddCoupon(idCorepro: String) {
        analyticManager.sendInteraction(
            ActionName = "activation_coupon_mag",
            SUChapter1 = "coupons",
            SUChapter2 = "coupons-mag",
            SUAction1 = "activer-coupons-mag",
            SUAction2 = "activer-coupons-fiche",
            SUParam5 = idCorepro
        )
    }

    override fun sendEventRemoveCoupon(idCorepro: String) {
        analyticManager.sendInteraction(
            ActionName = "desactivation_coupon_mag",
            SUChapter1 = "coupons",
            SUChapter2 = "coupons-mag",
            SUAction1 = "desactiver-coupon",
            SUAction2 = "desactiver-coupon",
            SUParam5 = idCorepro
        )
    }

    override fun sendScreenView() {
        analyticManager.sendScreenView(
            SUChapter1 = "coupons",
            SUChapter2 = "fiche-coupon"
        )
    }
    /**
     * This event has no ActionName and is tagged under "fiche-coupon" with the action
     * "voir-code-barre".
     */
    override fun tagStoreCouponsMaxReachedAction() {
        analyticManager.sendInteraction(
            SUChapter1 = "coupons",
            SUChapter2 = "fiche-coupon",
            SUAction1 = "coupons-mag",
            SUAction2 = "voir-code-barre"
        )
    }
}
