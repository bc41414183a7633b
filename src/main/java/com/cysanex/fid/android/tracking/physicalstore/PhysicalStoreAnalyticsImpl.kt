/*
 * Turns user actions on the store home page and store info pages into analytics calls. Screen
 * views and interactions go to the injected AnalyticGlobalDispatcher, and promotion displays and
 * clicks go to it as ecommerce objects. A few actions also send an Airship audience event, some of
 * which carry the current ISO date-time. No state is kept between calls, so the methods can be
 * called in any order. Most home page interactions pass "home-magasin", "accueil-magasin" and
 * "home-magasin" as their three positional strings, so they differ mainly in the event name and
 * eventLabel.
 */
package com.cysanex.fid.android.tracking.physicalstore

import com.cysanex.fid.android.cms.presentation.models.BobCarouselItemEntity
import com.cysanex.fid.android.domain.models.citrus.MarketingItemType
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.SelectPromotion
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.ViewPromotion
import com.cysanex.fid.android.shared_core.extension.formatForAnalytics
import com.cysanex.fid.android.shared_core.util.DateUtil
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import javax.inject.Inject

/**
 * Both Airship dependencies have the same type but serve different methods: catalog and coupon
 * events go through audienceTrackingAirshipAdapter, while store-info and digital sticker events go
 * through audienceTrackingAdapter.
 */
class PhysicalStoreAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
    private val audienceTrackingAirshipAdapter: AirshipAudienceTracking,
    private val audienceTrackingAdapter: AirshipAudienceTracking
) : PhysicalStoreAnalytics {

    override fun sendCatalogAirshipEvent() {
        // The date value is read from DateUtil when the call runs, not when the object is built,
        // so each event carries the time of that call.
        audienceTrackingAirshipAdapter.sendEvent("app_went_catalog", mapOf("app_went_catalog_date" to DateUtil.getCurrentDateTimeIso()))
    }

    override fun sendCouponAirshipEvent() {
        audienceTrackingAirshipAdapter.sendEvent("app_went_coupons", mapOf("app_went_coupons_date" to DateUtil.getCurrentDateTimeIso()))
    }

    override fun sendScreenViewEvent() {
        // The home screen view uses the same two strings that most home page interactions pass as
        // their first two positional values.
        analyticManager.sendScreenView("home-magasin", "accueil-magasin")
    }

    override fun sendOnEditServiceClicked() {
        // Unlike the home page interactions, this one passes "store-page" and "infos", the same
        // pair used for the store info screen view below, with no event name.
        analyticManager.sendInteraction(event = null, "store-page", "infos", "store-page", eventLabel = "changer-magasin")
    }

    override fun sendOnServiceSteadyClicked() {
        analyticManager.sendInteraction(event = "hpm_choisirmagasinheader", "home-magasin", "accueil-magasin", "home-magasin", eventLabel = "choisir-magasin")
    }

    override fun sendOnViewCatalogClicked() {
        analyticManager.sendInteraction(event = "hpm_voir_catalogue", "home-magasin", "accueil-magasin", "home-magasin", eventLabel = "voir-catalogue")
    }

    override fun sendOnViewAllCatalogsClicked() {
        analyticManager.sendInteraction(event = "hpm_voir_tous_les_catalogues", "home-magasin", "accueil-magasin", "home-magasin", eventLabel = "voir-tous-les-catalogues")
    }

    /**
     * This shares eventLabel "voir-tous-les-catalogues" with sendOnViewAllCatalogsClicked. The two
     * differ only by eventAction and a null event name.
     */
    override fun sendOnViewOthersCatalogsClicked() {
        analyticManager.sendInteraction(event = null, "home-magasin", "accueil-magasin", "home-magasin", eventLabel = "voir-tous-les-catalogues", eventAction = "voir-les-autres-catalogues")
    }

    /**
     * This shares the event name "hpm_choisirmagasinheader" with sendOnServiceSteadyClicked, so only
     * eventLabel tells the two interactions apart.
     */
    override fun sendTagNavigateToInfoClicked() {
        analyticManager.sendInteraction(event = "hpm_choisirmagasinheader", "home-magasin", "accueil-magasin", "home-magasin", eventLabel = "infos-magasin")
    }

    override fun sendTagScreenInfoView() {
        analyticManager.sendScreenView(screenClass = "store-page", screenName = "infos")
        // Each call to this method sends both the screen view and the Airship event, in that
        // order, and the Airship event is stamped with the current time.
        audienceTrackingAdapter.sendEvent("app_went_store_info", mapOf("app_went_store_info_date" to DateUtil.getCurrentDateTimeIso()))
    }

    override fun sendTagOpeningsScreenView() {
        analyticManager.sendScreenView(screenClass = "store-page", screenName = "horaires")
    }

    override fun sendTagServicesScreenView() {
        analyticManager.sendScreenView(screenClass = "store-page", screenName = "les-services")
    }

    override fun sendOnPhoneClicked(storeId: String) {
        // storeId is passed unchanged as eventAction, so the store is carried in that field. The
        // phone, itinerary and review methods differ only in eventLabel.
        analyticManager.sendInteraction(event = null, "store-page", "infos", eventCategory = "magasin", eventLabel = "tel", eventAction = storeId)
    }

    override fun sendOnItineraryClicked(storeId: String) {
        analyticManager.sendInteraction(event = null, "store-page", "infos", eventCategory = "magasin", eventLabel = "itineraire", eventAction = storeId)
    }

    override fun sendReviewClicked(storeId: String) {
        analyticManager.sendInteraction(event = null, "store-page", "infos", eventCategory = "magasin", eventLabel = "donner-avis", eventAction = storeId)
    }

    override fun sendOnBlockedCardClicked() {
        analyticManager.sendInteraction(event = "hpm_carte_fid_bloquee_reinitialiser", "home-magasin", "accueil-magasin", "home-magasin", eventLabel = "reinitialiser-carte-fid")
    }

    override fun sendOnAttachCardClicked() {
        analyticManager.sendInteraction(event = "hpm_creer_ou_rattacher_fidelite", "home-magasin", "accueil-magasin", "home-magasin", eventLabel = "creation-ou-rattachement-fid")
    }

    override fun sendTagGameDisplayed(promotionCode: String, promotionName: String, partner: String) {
        // creativeName comes from an exact, case-sensitive match with "ICEMOBILE". Any other
        // partner string, including a lowercase spelling or an empty string, maps to ARSENAL. The
        // position is always "1" and no items are attached.
        analyticManager.sendEcommerceEvent(ViewPromotion(
                screenClass = "home-magasin",
                screenName = "accueil-magasin",
                promotionId = promotionCode,
                promotionName = promotionName,
                creativeName = if (partner == "ICEMOBILE") MarketingItemType.ICEMOBILE.creativeName() else MarketingItemType.ARSENAL.creativeName(),
                creativePosition = "1",
                items = emptyList()))
    }

    override fun sendTagGameClick(promotionCode: String, promotionName: String, partner: String) {
        // This uses the same partner-to-creativeName mapping and fixed position as
        // sendTagGameDisplayed. SelectPromotion takes a single item, which is passed as null here.
        analyticManager.sendEcommerceEvent(SelectPromotion(
                screenClass = "home-magasin",
                screenName = "accueil-magasin",
                promotionId = promotionCode,
                promotionName = promotionName,
                creativeName = if (partner == "ICEMOBILE") MarketingItemType.ICEMOBILE.creativeName() else MarketingItemType.ARSENAL.creativeName(),
                creativePosition = "1",
                item = null))
    }

    override fun sendEventChallengeFidDisplay(partnerList: List<String>) {
        // page_blocks is every partner name run through formatForAnalytics and joined with "|",
        // and event_position is the list size. For three partners that gives three formatted names
        // separated by "|" and "3". An empty list gives an empty page_blocks and "0".
        analyticManager.sendInteraction(
                event = "hpm_challengefid_affichage",
                "home-magasin",
                "accueil-magasin",
                "home-magasin",
                eventLabel = "challengefid",
                eventAction = "affichage",
                eventParameters = mapOf(
                        "page_blocks" to partnerList.joinToString("|") { it.formatForAnalytics()},
                        "event_position" to partnerList.size.toString()))
    }

    override fun sendEventChallengeFidSeeAll(partnerList: List<String>) {
        // The parameters are built the same way as for sendEventChallengeFidDisplay. Only the
        // event name and eventAction differ.
        analyticManager.sendInteraction(
                event = "hpm_challengefid_voirtous",
                "home-magasin",
                "accueil-magasin",
                "home-magasin",
                eventLabel = "challengefid",
                eventAction = "voirtous",
                eventParameters = mapOf(
                        "page_blocks" to partnerList.joinToString("|") { it.formatForAnalytics() },
                        "event_position" to partnerList.size.toString()))
    }

    override fun sendEventChallengeFidClick(partnerList: List<String>, partnerClicked: String, v2: Boolean) {
        // The position is 1-based. If partnerClicked is not in the list, indexOf returns -1 and
        // the position becomes 0. If the name appears more than once, its first occurrence is
        // used.
        val position = partnerList.indexOf(partnerClicked) + 1
        // Unlike the display and see-all events, page_blocks holds only the clicked partner, and
        // event_position combines size and position. For example, the partner at index 1 of a
        // four-item list gives "4|2". The v2 flag chooses "clic-voir" over "clic-activer".
        analyticManager.sendInteraction(
                event = "hpm_challengefid_clic",
                "home-magasin",
                "accueil-magasin",
                "home-magasin",
                eventLabel = "challengefid",
                eventAction = if (v2) "clic-voir" else "clic-activer",
                eventParameters = mapOf(
                        "page_blocks" to partnerClicked.formatForAnalytics(),
                        "event_position" to "${partnerList.size}|$position"))
    }

    override fun sendMyListQuickAccessEvent() {
        analyticManager.sendInteraction(event = "hpm_ajouter_produit_liste_course", "home-magasin", "accueil-magasin", "home-magasin", eventLabel = "ajout-produit-liste-courses")
    }

    override fun sendScanDallaBexQuickAccessEvent() {
        analyticManager.sendInteraction(event = "hpm_price_checker", "home-magasin", "accueil-magasin", "home-magasin", eventLabel = "price-checker")
    }

    override fun sendReceiptQuickAccessEvent() {
        analyticManager.sendInteraction(event = "hpm_afficher_tickets_de_caisses", "home-magasin", "accueil-magasin", "home-magasin", eventLabel = "afficher-mes-tickets-de-caisse")
    }

    override fun sendScanlibQuickAccessEvent() {
        analyticManager.sendInteraction(event = "hpm_scan_lib", "home-magasin", "accueil-magasin", "home-magasin", eventLabel = "scanlib")
    }

    override fun sendEventLoyaltyStickersClick() {
        analyticManager.sendInteraction(event = "hpm_mes_vignettes_digitales", "home-magasin", "accueil-magasin", "home-magasin", eventLabel = "mes-vignettes-digitales")

        // This Airship event is sent with an empty map, so unlike the catalog, coupon and
        // store-info events it carries no date parameter.
        audienceTrackingAdapter.sendEvent("app_went_vignettes", mapOf())
    }

    override fun sendTagArsenalMyClubClick(id: String) {
        analyticManager.sendInteraction(event = "hpm_mon_club_de_sport", "home-magasin", "accueil-magasin", "home-magasin", eventLabel = "mon-club-de-sport")
    }

    override fun sendTagArsenalGameClick(id: String) {
        analyticManager.sendInteraction(event = "hpm_soutenir_un_club_de_sport", "home-magasin", "accueil-magasin", "home-magasin", eventLabel = "soutenir-club-de-sport")
    }

    override fun sendTagActionVignetteClick() {
        // No event name is passed, so only eventLabel "mes-vignettes" identifies this interaction.
        analyticManager.sendInteraction(event = null, "home-magasin", "accueil-magasin", "home-magasin", eventLabel = "mes-vignettes")
    }

    override fun sendBobCarouselItemClickEvent(bobCarouselItemEntity: BobCarouselItemEntity) {
        // eventAction is the carousel item's title passed through formatForAnalytics, so the
        // clicked item is identified by its title rather than by its position.
        analyticManager.sendInteraction(
                event = "hpm_carrousel_bob",
                "home-magasin",
                "accueil-magasin",
                "home-magasin",
                eventLabel = "carrousel-bob",
                eventAction = bobCarouselItemEntity.title.formatForAnalytics()
        )
    }
}
