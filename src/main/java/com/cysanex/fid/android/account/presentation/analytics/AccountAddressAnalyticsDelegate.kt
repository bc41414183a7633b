/*
 * Sends screen views and interactions for the billing and delivery address pages through the
 * global analytics dispatcher. Every tag uses the same site section, and only the page and label
 * vary.
 */
package com.cysanex.fid.android.account.presentation.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

/**
 * The address form's tags, one page per address category, under the account section as the
 * address verification page (VerifyUserAddressAnalyticsImpl) is.
 */
class AccountAddressAnalyticsDelegate @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : AccountAddressAnalytics {

    override fun sendScreenViewBillAddress() {
        analyticManager.sendScreenView(screenClass = SITE_SECTION, screenName = BILLING_PAGE)
    }

    override fun sendScreenViewDeliveryAddress() {
        analyticManager.sendScreenView(screenClass = SITE_SECTION, screenName = DELIVERY_PAGE)
    }

    override fun sendEventAddBillAddress() = sendEvent(BILLING_PAGE, "ajouter-adresse")

    override fun sendEventAddDeliveryAddress() = sendEvent(DELIVERY_PAGE, "ajouter-adresse")

    /**
     * Autocompletion is always tagged on the delivery page, with no billing counterpart.
     */
    override fun sendEventAutocompletionAddress() = sendEvent(DELIVERY_PAGE, "autocompletion-adresse")

    override fun sendEventSaveBillAddress() = sendEvent(BILLING_PAGE, "enregistrer-adresse")

    override fun sendEventSaveDeliveryAddress() = sendEvent(DELIVERY_PAGE, "enregistrer-adresse")

    /**
     * The section fills both screen class and event category, and the page fills both screen name
     * and event action. For example, a billing save sends mon-compte, adresse-facturation,
     * mon-compte, adresse-facturation, enregistrer-adresse.
     */
    private fun sendEvent(page: String, label: String) {
        analyticManager.sendInteraction(
            screenClass = SITE_SECTION,
            screenName = page,
            eventCategory = SITE_SECTION,
            eventAction = page,
            eventLabel = label
        )
    }

    /**
     * These strings are the values the analytics receive, so renaming one changes the reported
     * page or section.
     */
    private companion object {
        const val SITE_SECTION = "mon-compte"
        const val BILLING_PAGE = "adresse-facturation"
        const val DELIVERY_PAGE = "adresse-livraison"
    }
}
