/*
 * Sends the analytics for the loyalty profile screen ("fidelite" / "mon-profil"). Most methods
 * make one call to the injected AnalyticGlobalDispatcher with fixed category, action and label
 * strings, plus an event name and parameters on some. A few also send an event or user attributes
 * to the Airship audience tracker, and the two sendAirship methods use only that tracker. The
 * class keeps no state of its own and its calls can come in any order. The one derived payload is
 * in sendEventLoyaltyBonusServiceOK, which also sets permanent values on the dispatcher from the
 * selected bonuses.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics

import com.cysanex.fid.android.cms.data.extension.extractName
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared_core.extension.formatForAnalytics
import com.cysanex.fid.android.shared.extension.normalize
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import javax.inject.Inject

/**
 * Both collaborators are injected, so tests can swap in fakes and check the exact strings sent to
 * each one.
 */
class LoyaltyDetailsAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
    private val audienceTrackingAdapter: AirshipAudienceTracking
) : LoyaltyDetailsAnalytics {

    /**
     * Pairs with sendEventAddPassCardBlockShow: the two events share the
     * "fid_profil_finaliserajoutpass" prefix and differ only in their click or display suffix and
     * action.
     */
    override fun sendEventAddPassCardBlockClick() {
        analyticManager.sendInteraction(
            event = "fid_profil_finaliserajoutpassclic",
            screenClass = "fidelite",
            screenName = "mon-profil",
            eventCategory = "fidelite",
            eventAction = "finaliser_ajout_pass_clic"
        )
    }

    override fun sendEventAddPassCardBlockShow() {
        analyticManager.sendInteraction(
            event = "fid_profil_finaliserajoutpassaff",
            screenClass = "fidelite",
            screenName = "mon-profil",
            eventCategory = "fidelite",
            eventAction = "finaliser_ajout_pass_affichage"
        )
    }

    /**
     * No event name is passed, so the dispatcher's default for that parameter applies. The id is
     * sent unchanged as the label.
     */
    override fun sendEventArsenalClubClick(id: String) {
        analyticManager.sendInteraction(
            screenClass = "fidelite",
            screenName = "mon-profil",
            eventCategory = "arsenal",
            eventAction = "select-content",
            eventLabel = id
        )
    }

    /**
     * Only promotionCode reaches the payload, as the label, under the "select-content" category
     * and "view-promotion" action.
     */
    override fun sendEventArsenalClubDisplayed(promotionCode: String, promotionName: String) {
        analyticManager.sendInteraction(
            screenClass = "fidelite",
            screenName = "mon-profil",
            eventCategory = "select-content",
            eventAction = "view-promotion",
            eventLabel = promotionCode
        )
    }

    /**
     * The label is passed through formatForAnalytics and used as the action, so the action value
     * depends on the text of the card shown.
     */
    override fun sendEventCarouselCardClick(label: String) {
        analyticManager.sendInteraction(
            event = "interaction",
            screenClass = "fidelite",
            screenName = "mon-profil",
            eventCategory = "fidelite",
            eventAction = label.formatForAnalytics()
        )
    }

    override fun sendEventChallengeFidClick(
        partnerList: List<String>,
        partnerClicked: String,
        seeAll: Boolean
    ) {
        // The position is 1-based. For the list [A, B, C] with B clicked, it is 2 and
        // event_position becomes "3|2". If partnerClicked is not in the list, indexOf returns -1,
        // so the position is 0 and the value reads "3|0". With duplicate names, the first match
        // wins.
        val position = partnerList.indexOf(partnerClicked) + 1
        analyticManager.sendInteraction(
            event = "fid_challengefid_clic",
            screenClass = "fidelite",
            screenName = "mon-profil",
            eventCategory = "fidelite",
            eventAction = "challengefid",
            eventLabel = if (seeAll) "clic-voir" else "clic-activer",
            eventParameters = mapOf(
                Pair("page_blocks", partnerClicked.formatForAnalytics()),
                Pair("event_position", "${partnerList.size}|$position")
            )
        )
    }

    override fun sendEventChallengeFidDisplay(partnerList: List<String>) {
        // The formatted partner names are joined with "|". Two partners give "x|y" and
        // event_position "2", while an empty list gives an empty page_blocks and "0".
        val partnerName = partnerList.joinToString(separator = "|") { it.formatForAnalytics() }
        analyticManager.sendInteraction(
            event = "fid_challengefid_affichage",
            screenClass = "fidelite",
            screenName = "mon-profil",
            eventCategory = "fidelite",
            eventAction = "challengefid",
            eventLabel = "affichage",
            eventParameters = mapOf(
                Pair("page_blocks", partnerName),
                Pair("event_position", "${partnerList.size}")
            )
        )
    }

    override fun sendEventChallengeFidSeeAll(partnerList: List<String>) {
        // Same payload shape as sendEventChallengeFidDisplay; only the event name and the
        // "voirtous" label differ.
        val partnerName = partnerList.joinToString(separator = "|") { it.formatForAnalytics() }
        analyticManager.sendInteraction(
            event = "fid_challengefid_voirtous",
            screenClass = "fidelite",
            screenName = "mon-profil",
            eventCategory = "fidelite",
            eventAction = "challengefid",
            eventLabel = "voirtous",
            eventParameters = mapOf(
                Pair("page_blocks", partnerName),
                Pair("event_position", "${partnerList.size}")
            )
        )
    }

    override fun sendEventCodePromoClick() {
        analyticManager.sendInteraction(
            screenClass = "fidelite",
            screenName = "mon-profil",
            eventCategory = "fidelite",
            eventAction = "mes-codes-promos"
        )
    }

    /**
     * Pairs with sendEventDetachCardKO: the action is the same and only the "ok" or "ko" label
     * tells success from failure.
     */
    override fun sendEventDetachCard() {
        analyticManager.sendInteraction(
            screenClass = "fidelite",
            screenName = "mon-profil",
            eventCategory = "fidelite",
            eventAction = "detacher-carte",
            eventLabel = "ok"
        )
    }

    override fun sendEventDetachCardKO() {
        analyticManager.sendInteraction(
            screenClass = "fidelite",
            screenName = "mon-profil",
            eventCategory = "fidelite",
            eventAction = "detacher-carte",
            eventLabel = "ko"
        )
    }

    override fun sendEventLoyaltyBonusClick() {
        analyticManager.sendInteraction(
            event = "interaction",
            screenClass = "fidelite",
            screenName = "mon-profil",
            eventCategory = "fidelite",
            eventAction = "avantages-club"
        )
    }

    /**
     * Counterpart of sendEventLoyaltyBonusServiceOK under the "primes" category; it sends no
     * permanent values.
     */
    override fun sendEventLoyaltyBonusServiceError() {
        analyticManager.sendInteraction(
            screenClass = "fidelite",
            screenName = "mon-profil",
            eventCategory = "primes",
            eventAction = "service",
            eventLabel = "service-error"
        )
    }

    override fun sendEventLoyaltyBonusServiceOK(loyaltyBonusList: List<LoyaltyBonus>) {
        analyticManager.sendInteraction(
            screenClass = "fidelite",
            screenName = "mon-profil",
            eventCategory = "primes",
            eventAction = "service",
            eventLabel = "service-ok"
        )

        // Only selected bonuses count toward the size and category values set below.
        val selectedBonus = loyaltyBonusList.filter { it.isSelected }
        // The text is uppercased first because the replacements that follow are case-sensitive.
        // For example, "Prime Nutri-Score A" becomes "PRIME NUTRI-SCORE A", then "NUTRI-SCORE A",
        // then "NUTRISCORE_A". Every occurrence of "PRIME " is removed, not only a leading one.
        val loyaltyBonusNameList =
            extractName(selectedBonus).uppercase()
                .replace("PRIME ", "")
                .replace(
                    oldValue = "NUTRI-SCORE A",
                    newValue = "NUTRISCORE_A"
                )
        // user_primeSize holds the count of selected bonuses as text, so no selected bonus gives
        // "0". user_primeCat holds the cleaned names after normalize.
        analyticManager.setPermanentValues(
            mutableMapOf(
                Pair("user_primeSize", selectedBonus.size.toString()),
                Pair(
                    "user_primeCat",
                    loyaltyBonusNameList.normalize()
                )
            )
        )
    }

    /**
     * The category here names the in-store coupons view, and the action is "clic-fidelite", unlike
     * the "fidelite" category used by most events in this class.
     */
    override fun sendEventLoyaltyCouponsClick() {
        analyticManager.sendInteraction(
            event = "interaction",
            screenClass = "fidelite",
            screenName = "mon-profil",
            eventCategory = "consultation-mes-bons-en-magasin",
            eventAction = "clic-fidelite"
        )
    }

    override fun sendEventManageMyCardClick() {
        analyticManager.sendInteraction(
            screenClass = "fidelite",
            screenName = "mon-profil",
            eventCategory = "fidelite",
            eventAction = "gerer-ma-carte"
        )
    }

    override fun sendEventReinitCodeBlockedCardClick() {
        analyticManager.sendInteraction(
            screenClass = "fidelite",
            screenName = "mon-profil",
            eventCategory = "carte-bloquee-reinitialisation-code",
            eventAction = "clic-fidelite"
        )
    }

    override fun sendEventSecretCodeForgottenClick() {
        analyticManager.sendInteraction(
            event = "fid_profil_codeoublie",
            screenClass = "fidelite",
            screenName = "mon-profil",
            eventCategory = "fidelite",
            eventAction = "code-oublie"
        )
    }

    override fun sendEventShowCardClick() {
        analyticManager.sendInteraction(
            screenClass = "fidelite",
            screenName = "mon-profil",
            eventCategory = "fidelite",
            eventAction = "voir-carte"
        )
    }

    /**
     * Besides the dispatcher screen view, this also sends the "app_went_fidelite" Airship event,
     * which carries no properties.
     */
    override fun sendScreenView() {
        analyticManager.sendScreenView(
            screenClass = "fidelite",
            screenName = "mon-profil"
        )
        audienceTrackingAdapter.sendEvent(
            "app_went_fidelite",
            emptyMap()
        )
    }

    override fun sendAirshipEventCouponsTracking(numberFidelityCoupons: Int) {
        val couponsListAttribute = mutableMapOf<String, String>()
        // The coupon count is sent as a string, because the attribute map only holds String
        // values.
        couponsListAttribute["number_of_coupons"] = numberFidelityCoupons.toString()
        audienceTrackingAdapter.updateUserAttributes(couponsListAttribute)
    }

    override fun sendAirshipEventDetachedCard() {
        val detachedCardAttribute = mutableMapOf<String, String>()
        // The flag is the string "False", not a boolean, since the map holds only strings.
        detachedCardAttribute["Loyalty_attached"] = "False"
        audienceTrackingAdapter.updateUserAttributes(detachedCardAttribute)
    }
}
