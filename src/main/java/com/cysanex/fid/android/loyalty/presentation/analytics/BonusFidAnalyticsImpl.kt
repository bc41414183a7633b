/*
 * Reports the loyalty bonus screen to analytics. Screen views and add, remove and validate
 * interactions go through AnalyticGlobalDispatcher, and all of them share the same screen name,
 * screen class and category. A full selection update does two things: it writes per-bonus user
 * attributes through AirshipAudienceTracking, and it sends the selected names as one joined string
 * to AppsFlyerTrackingManager. Add and remove labels pass the bonus id through reformatPrimeLabel
 * and then formatForAnalytics. No state is kept between calls, so the methods can run in any
 * order.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics

import android.content.Context

import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import com.cysanex.fid.android.shared_core.extension.formatForAnalytics
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import com.cysanex.fid.android.tracking.UserPrimeTag

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class BonusFidAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
    private val appsFlyerTrackingManager: AppsFlyerTrackingManager,
    private val audienceTrackingAdapter: AirshipAudienceTracking,
    @ApplicationContext private val context: Context,

    ) : BonusFidAnalytics {

    override fun sendEventAddBonus(loyaltyBonus: LoyaltyBonus) {
        analyticManager.sendInteraction(
            screenName = "mes-primes",
            screenClass = "primes",
            eventCategory = "primes",
            eventAction = "ajout-prime",
            eventLabel = loyaltyBonus.id.reformatPrimeLabel().formatForAnalytics(),
        )
    }

    override fun sendEventRemoveBonus(loyaltyBonus: LoyaltyBonus) {
        analyticManager.sendInteraction(
            screenName = "mes-primes",
            screenClass = "primes",
            eventCategory = "primes",
            eventAction = "retrait-prime",
            eventLabel = loyaltyBonus.id.reformatPrimeLabel().formatForAnalytics(),
        )
    }

    // Selected primes are tracked as "Oui", the others as "Non", plus the number of selected primes
    override fun sendEventLoyaltyBonusUpdated(loyaltyBonusList: List<LoyaltyBonus>) {
        val loyaltyBonusAudienceTracking = HashMap<String, String>()
        // Only bonuses whose id maps to a UserPrimeTag get a yes/no attribute, and unknown ids are
        // skipped. If two bonuses share a tag name, the later one's value overwrites the earlier.
        loyaltyBonusList.forEach { loyaltyBonus ->
            UserPrimeTag.getByPrimeId(loyaltyBonus.id)?.let { loyaltyBonusAudienceTracking[it.tagName] =
                if (loyaltyBonus.isSelected == true) "Oui" else "Non" }
        }
        // Counts every selected bonus, even one without a tag, as text. For example, three bonuses
        // with two selected give "2", and an empty list gives "0".
        loyaltyBonusAudienceTracking["AppPrime_Number"] =
            loyaltyBonusList.filter { it.isSelected }.count().toString()
        audienceTrackingAdapter.updateUserAttributes(loyaltyBonusAudienceTracking)

        // track selected prime names
        val selectedLoyaltyBonus = loyaltyBonusList.filter { it.isSelected }
        // A null name becomes an empty segment, so selected names "Bio" and null yield "Bio|".
        // With nothing selected, the event still fires with an empty string.
        val selectedLoyaltyBonusNames = selectedLoyaltyBonus.joinToString("|") { it.name.orEmpty() }
        appsFlyerTrackingManager.trackEvent(
            context, "af_loyalty_primes", mapOf(
                "af_loyalty_primes_type" to selectedLoyaltyBonusNames
            )
        )
    }

    /**
     * Sends the size of the whole list, selected or not. For example, five bonuses with one
     * selected give "5".
     */
    override fun sendEventValidateBonus(loyaltyBonusList: List<LoyaltyBonus>) {
        analyticManager.sendInteraction(
            screenName = "mes-primes",
            screenClass = "primes",
            eventCategory = "primes",
            eventAction = "valider-prime",
            eventParameters = mapOf(
                "user_primeSize"
                        to loyaltyBonusList.size.toString()
            )
        )
    }

    override fun sendScreenView() {
        analyticManager.sendScreenView(
            screenClass = "primes",
            screenName = "mes-primes",
        )
    }

    /**
     * Only the Nutriscore A prime id is swapped for a fixed label, and every other id is returned
     * unchanged.
     */
    private fun String.reformatPrimeLabel(): String {
        if (this == UserPrimeTag.PrimeNutriscoreA.primeId) return "NUTRISCORE_A"
        else return this
    }
}
