/*
 * Sends analytics for the screen where a new phone number is entered, through the shared analytics
 * dispatcher. It matches AccountPhoneAnalyticsImpl in the checkout branch and in every
 * already-associated event. It differs only in the non-checkout screen name and in chapter1 of the
 * validate interaction. No state is kept apart from the injected dispatcher.
 */
package com.cysanex.fid.android.account.presentation.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

class AccountPhoneUpdateAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : AccountPhoneUpdateAnalytics {

    override fun sendScreenView(isCheckout: Boolean) {
        // The checkout branch sends the same "modifier-numero" interaction as
        // AccountPhoneAnalyticsImpl, so the two screens cannot be told apart in that case.
        if (isCheckout) {
            analyticManager.sendInteraction(
                category = "checkout",
                chapter1 = "recapitulatif",
                chapter2 = "checkout",
                chapter3 = "modifier-numero")
        } else {
            analyticManager.sendScreenView("mon-compte", "ajout-nouveau-numero-telephone")
        }
    }

    /**
     * Here chapter1 and chapter3 both carry "mon-numero-modification", while the screen view above
     * uses "ajout-nouveau-numero-telephone".
     */
    override fun sendEventValidateInteraction() {
        analyticManager.sendInteraction(
            category = "mon-compte",
            chapter1 = "mon-numero-modification",
            chapter2 = "mon-compte",
            chapter3 = "mon-numero-modification")
    }

    override fun sendPhoneAlreadyAssociatedScreenView() {
        analyticManager.sendScreenView("mon-compte", "numero-deja-associe")
    }

    override fun sendPhoneAlreadyAssociatedEventContinue() {
        analyticManager.sendInteraction(
            category = "mon-compte",
            chapter1 = "numero-deja-associe",
            chapter2 = "mon-compte",
            chapter3 = "continuer-avec-ce-numero")
    }

    /**
     * As in the continue event, only chapter3 differs, so continue and dismiss are told apart by
     * that one label.
     */
    override fun sendPhoneAlreadyAssociatedEventDismiss() {
        analyticManager.sendInteraction(
            category = "mon-compte",
            chapter1 = "numero-deja-associe",
            chapter2 = "mon-compte",
            chapter3 = "annuler"
        )
    }

}
