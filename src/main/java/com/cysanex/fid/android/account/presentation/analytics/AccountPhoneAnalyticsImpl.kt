package com.cysanex.fid.android.account.presentation.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

class AccountPhoneAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : AccountPhoneAnalytics {

    /**
     * In checkout this sends a checkout interaction and no screen view; elsewhere it sends only
     * the screen view.
     */
    override fun sendScreenView(isCheckout: Boolean) {
        if (isCheckout) {
            analyticManager.sendInteraction(
                src = "checkout",
                location = "recapitulatif",
                action = "checkout",
                behavior = "modifier-numero")
        } else {
            analyticManager.sendScreenView("mon-compte", "mon-numero-modification")
        }
    }

    /**
     * This location is the one AccountPhoneUpdateAnalyticsImpl uses as its screen view, and the
     * reverse holds there.
     */
    override fun sendEventValidateInteraction() {
        analyticManager.sendInteraction(
            src = "mon-compte",
            location = "ajout-nouveau-numero-telephone",
            action = "mon-compte",
            behavior = "mon-numero-modification")
    }

    /**
     * The three "numero-deja-associe" events send the same strings as
     * AccountPhoneUpdateAnalyticsImpl.
     */
    override fun sendPhoneAlreadyAssociatedScreenView() {
        analyticManager.sendScreenView("mon-compte", "numero-deja-associe")
    }

    override fun sendPhoneAlreadyAssociatedEventContinue() {
        analyticManager.sendInteraction(
            src = "mon-compte",
            location = "numero-deja-associe",
            action = "mon-compte",
            behavior = "continuer-avec-ce-numero")
    }

    override fun sendPhoneAlreadyAssociatedEventDismiss() {
        analyticManager.sendInteraction(
            src = "mon-compte",
            location = "numero-deja-associe",
            action = "mon-compte",
            behavior = "annuler"
        )
    }

}
