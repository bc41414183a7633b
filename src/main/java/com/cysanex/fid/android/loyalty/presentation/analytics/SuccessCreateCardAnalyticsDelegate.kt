/*
 * Sends the card-created screen's tags over three channels: the screen view and clicks through the
 * global analytics dispatcher, the number of selected bonuses as an Airship user attribute, and
 * the card and bonus events to AppsFlyer with the application context. No method keeps state, so
 * they can be called in any order.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics

import android.content.Context
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The card-created screen's tags. No file gives this screen's page name: it follows the card
 * creation's other pages ("fidelite" / "confirmation-creation-carte-crf"); the bonus and card
 * AppsFlyer events are those the bonus list and the secret-code step send.
 */
class SuccessCreateCardAnalyticsDelegate @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
    private val appsFlyerTrackingManager: AppsFlyerTrackingManager,
    private val audienceTracking: AirshipAudienceTracking,
    @ApplicationContext private val context: Context,
) : SuccessCreateCardAnalytics {

    override fun sendTagScreenView() {
        analyticManager.sendScreenView(screenClass = SCREEN_CLASS, screenName = SCREEN_NAME)
    }

    /**
     * Only selected bonuses go in the label, their ids joined by "|". Ids a, b and c with b
     * unselected give "a|c". With none selected the label is empty.
     */
    override fun sendEventActivateBonus(bonusList: List<LoyaltyBonus>) {
        analyticManager.sendInteraction(
            screenClass = SCREEN_CLASS,
            screenName = SCREEN_NAME,
            eventCategory = "fidelite",
            eventAction = "activer-primes",
            eventLabel = bonusList.filter { it.isSelected }.joinToString("|") { it.id },
        )
    }

    override fun sendTagLoyaltyBonusFid(bonusList: List<LoyaltyBonus>) {
        // The attribute is the count of selected bonuses as text: two of five selected gives "2".
        // It is still sent when the count is 0.
        audienceTracking.updateUserAttributes(
            mapOf("AppPrime_Number" to bonusList.count { it.isSelected }.toString())
        )
    }

    override fun sendEventContinue() {
        analyticManager.sendInteraction(
            screenClass = SCREEN_CLASS,
            screenName = SCREEN_NAME,
            eventCategory = "fidelite",
            eventAction = "commencer",
        )
    }

    override fun sendAppsFlyerTagCardCreation() {
        appsFlyerTrackingManager.trackEvent(context, "af_loyalty_card", mapOf("af_loyalty_card" to "Oui"))
    }

    override fun sendAppsFlyerTagLoyaltyBonus(bonusList: List<LoyaltyBonus>) {
        // Joins the names of the selected bonuses with "|", and a missing name becomes an empty
        // segment: names A and null give "A|".
        appsFlyerTrackingManager.trackEvent(
            context, "af_loyalty_primes",
            mapOf("af_loyalty_primes_type" to bonusList.filter { it.isSelected }.joinToString("|") { it.name.orEmpty() })
        )
    }

    /**
     * The screen view and both interactions share this class and name, so they report under one
     * page.
     */
    private companion object {
        const val SCREEN_CLASS = "fidelite"
        const val SCREEN_NAME = "confirmation-creation-carte-crf"
    }
}
