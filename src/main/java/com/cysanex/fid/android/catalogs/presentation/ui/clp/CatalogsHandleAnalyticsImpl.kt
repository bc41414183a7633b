/*
 * Reports catalogue-screen activity to three trackers: the global analytics dispatcher receives
 * screen views, interactions and promotion events, AppsFlyer receives catalogue-list and
 * catalogue-page views, and Airship receives the catalogue-read event. Screen names are built from
 * the store type and, on the home screen, the selected tab. Both physical-store variants share the
 * "magasin"/"store" labels, and only DRIVE gets the drive ones. Apart from the injected trackers
 * and constants there is no state, so the methods are independent and can be called in any order.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import android.content.Context

import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType
import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogTab
import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat
import com.cysanex.fid.android.domain.models.citrus.MarketingItemType
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.SelectPromotion
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.ViewPromotion
import com.cysanex.fid.android.shared.analytics.data.analytics.toPageNumberFormatted
import com.cysanex.fid.android.shared.analytics.data.analytics.toRecommendedFormatted
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import com.cysanex.fid.android.shared.extension.toIntValue
import com.cysanex.fid.android.shared_core.extension.formatForAnalytics
import com.cysanex.fid.android.shared_core.util.DateUtil
import com.cysanex.fid.android.tracking.AirshipAudienceTracking

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * Hilt injects every collaborator; the application context is the one passed to each AppsFlyer
 * call.
 */
class CatalogsHandleAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
    @ApplicationContext private val context: Context,
    private val appsFlyerTrackingManager: AppsFlyerTrackingManager,
    private val airshipTracking: AirshipAudienceTracking,
) : CatalogsHandleAnalytics {

    /**
     * Screen class shared by all events here; the department view reuses it with a "-nav" suffix.
     */
    private val screenClass = "catalogues"

    /**
     * Short store label used only in the Airship attributes; PHYSICAL_STORE and
     * PHYSICAL_STORE_DOES_DRIVE both give "store".
     */
    private fun sendCatalogStoreTypeInAnalyticsFormat(type: CatalogStoreType): String = when (type) {
        CatalogStoreType.DRIVE -> "drive"
        CatalogStoreType.PHYSICAL_STORE, CatalogStoreType.PHYSICAL_STORE_DOES_DRIVE -> "store"
    }

    /**
     * Sends "af_catalogue_view" with the catalogue id and page as plain strings.
     */
    private fun tagAppsFlyerActionCatalogViewed(
        catalogId: String,
        page: String,
    ) {
        appsFlyerTrackingManager.trackEvent(
            context,
            eventName = "af_catalogue_view",
            data = mapOf(
                "af_catalogue_id" to catalogId,
                "af_catalogue_page" to page,
            ),
        )
    }

    /**
     * Parameterless AppsFlyer event, sent on each catalogues home screen view.
     */
    private fun tagAppsFlyerActionCatalogs() {
        appsFlyerTrackingManager.trackEvent(context, eventName = "af_catalogue", data = emptyMap())
    }

    /**
     * Page-level screen name used by the detail view and the slider tap; unlike generateScreenName
     * it ignores the tab.
     */
    private fun toScreenName(type: CatalogStoreType): String = when (type) {
        CatalogStoreType.DRIVE -> SCREEN_NAME_TYPE_DRIVE
        CatalogStoreType.PHYSICAL_STORE, CatalogStoreType.PHYSICAL_STORE_DOES_DRIVE -> SCREEN_NAME_TYPE_MAG
    }

    /**
     * Composes the home screen name from store and tab, e.g. (DRIVE, TRENDING) gives
     * "accueil-catalogues-drive-moment" and (PHYSICAL_STORE_DOES_DRIVE, UPCOMING) gives
     * "accueil-catalogues-magasin-bientot".
     */
    override fun generateScreenName(
        storeType: CatalogStoreType,
        tab: CatalogTab,
    ): String {
        val tabScreenNameSuffix = when (tab) {
            CatalogTab.TRENDING -> SCREEN_NAME_MOMENT
            CatalogTab.UPCOMING -> SCREEN_NAME_BIENTOT
        }
        val storeScreenName = when (storeType) {
            CatalogStoreType.DRIVE -> SCREEN_NAME_DRIVE
            CatalogStoreType.PHYSICAL_STORE, CatalogStoreType.PHYSICAL_STORE_DOES_DRIVE -> SCREEN_NAME_MAGASIN
        }
        return "accueil-catalogues-$storeScreenName$tabScreenNameSuffix"
    }

    override fun sendCatalogsDetailsScreenView(
        catalogName: String,
        storeFormat: CatalogStoreFormat,
        storeType: CatalogStoreType,
        pageNumber: Int?,
        pageTotal: Int?,
        catalogID: String,
        designation: String,
        isRecommandedCatalog: Boolean,
        isPersonalized: Boolean,

        ) {
        // AppsFlyer fires before the dispatcher; a null pageNumber becomes the text "null" here,
        // while the screen-view parameter goes through toPageNumberFormatted instead.
        tagAppsFlyerActionCatalogViewed(catalogID, pageNumber.toString())
        // Only the store format is passed through formatForAnalytics here; catalogue name and
        // designation are sent unchanged.
        val formattedStoreformat = storeFormat.value.formatForAnalytics()
        // A null pageTotal is sent as an empty string; recommendation and personalisation flags
        // share the toRecommendedFormatted conversion.
        analyticManager.sendScreenView(
            screenClass = screenClass,
            screenName = toScreenName(storeType),
            screenParameters = mapOf(
                "catalogue_name" to catalogName,
                "catalogue_store_fomat" to formattedStoreformat,
                "catalogue_page_number" to pageNumber.toPageNumberFormatted(),
                "catalogue_pageTotal" to (pageTotal?.toString() ?: ""),
                "catalogue_op_key" to designation,
                "catalogue_id" to catalogID,
                "catalogue_reco_produit" to isRecommandedCatalog.toRecommendedFormatted(),
                "catalogue_isPersonnalized" to isPersonalized.toRecommendedFormatted(),
            ),
            false,
            true,
            true,
        )
    }

    /**
     * Home screen view: the AppsFlyer event goes first, then a dispatcher screen view whose name
     * depends on the store and tab.
     */
    override fun sendCatalogsScreenView(
        storeType: CatalogStoreType,
        tab: CatalogTab,
    ) {
        tagAppsFlyerActionCatalogs()
        analyticManager.sendScreenView(
            screenClass = screenClass,
            screenName = generateScreenName(storeType, tab),
        )
    }

    /**
     * Department list view, reported under screen class "catalogues-nav"; name and operation key
     * are formatted for analytics, a null format becomes "undefined", and the personalised flag is
     * sent as the result of toIntValue.
     */
    override fun sendDepartmentScreenView(
        catalogName: String,
        format: CatalogStoreFormat?,
        catalogId: String,
        catalogOpKey: String,
        catalogIsPerso: Boolean,
    ) {
        analyticManager.sendScreenView(
            screenClass = "$screenClass-nav",
            screenName = SCREEN_NAME_DEPARTEMENT,
            screenParameters = mapOf(
                "catalogue_name" to catalogName.formatForAnalytics(),
                "catalogue_store_fomat" to (format?.value?.formatForAnalytics() ?: "undefined"),
                "catalogue_id" to catalogId,
                "catalogue_op_key" to catalogOpKey.formatForAnalytics(),
                "catalogue_isPersonnalized" to catalogIsPerso.toIntValue(),
            ),
        )
    }

    /**
     * Empty-state views have fixed names, one per store type, with no parameters.
     */
    override fun sendEmptyScreenViewDrive() {
        analyticManager.sendScreenView(
            screenClass = screenClass,
            screenName = "accueil-catalogues-drive-vide",
        )
    }

    override fun sendEmptyScreenViewMag() {
        analyticManager.sendScreenView(
            screenClass = screenClass,
            screenName = "accueil-catalogues-magasin-vide",
        )
    }

    /**
     * Error inside a catalogue, separate from the drive and store home error views below.
     */
    override fun sendErrorBookletScreenView() {
        analyticManager.sendScreenView(
            screenClass = screenClass,
            screenName = "catalogues-page-erreur",
        )
    }

    override fun sendErrorScreenViewDrive() {
        analyticManager.sendScreenView(
            screenClass = screenClass,
            screenName = "accueil-catalogues-drive-erreur",
        )
    }

    override fun sendErrorScreenViewMag() {
        analyticManager.sendScreenView(
            screenClass = screenClass,
            screenName = "accueil-catalogues-magasin-erreur",
        )
    }

    /**
     * Goes only to Airship as "app_read_catalog"; every attribute is a string.
     */
    override fun sendEventCatalogClicked(
        storeType: CatalogStoreType,
        storeFormat: CatalogStoreFormat,
        isPersonalized: Boolean,
    ) {
        // The date is taken at call time in ISO form, and the personalised flag becomes its
        // integer value as text.
        val events = mapOf(
            "store_format" to storeFormat.value.formatForAnalytics(),
            "store_type" to sendCatalogStoreTypeInAnalyticsFormat(storeType),
            "app_read_catalog_date" to DateUtil.getCurrentDateTimeIso(),
            "catalogue_IsPersonalized" to isPersonalized.toIntValue().toString(),
        )
        airshipTracking.sendEvent(eventIdentifier = "app_read_catalog", attributes = events)
    }

    /**
     * Banner click; a null store type falls back to the fixed "catalog_inside" screen name, and
     * creative name and position are always the banner creative name and "header".
     */
    override fun sendOneAdClickTracking(
        catalogStoreType: CatalogStoreType?,
        pageElementName: String?,
        pageElementId: String?,
    ) {
        analyticManager.sendEcommerceEvent(
            SelectPromotion(
                screenClass = screenClass,
                screenName = catalogStoreType?.let { generateScreenName(it) } ?: SCREEN_CATALOG_INSIDE,
                promotionId = pageElementName.orEmpty(),
                promotionName = pageElementId.orEmpty(),
                creativeName = MarketingItemType.BANNER.creativeName(),
                creativePosition = "header",
                null,
            ),
        )
    }

    /**
     * Banner impression, built like the click event except that the last argument is an empty list
     * rather than null.
     */
    override fun sendOneAdViewTracking(
        catalogStoreType: CatalogStoreType?,
        pageElementName: String?,
        pageElementId: String?,
    ) {
        analyticManager.sendEcommerceEvent(
            ViewPromotion(
                screenClass = screenClass,
                screenName = catalogStoreType?.let { generateScreenName(it) } ?: SCREEN_CATALOG_INSIDE,
                promotionId = pageElementName.orEmpty(),
                promotionName = pageElementId.orEmpty(),
                creativeName = MarketingItemType.BANNER.creativeName(),
                creativePosition = "header",
                emptyList(),
            ),
        )
    }

    /**
     * Drive selection tap on the drive home screen name; the event category repeats the screen
     * class.
     */
    override fun sendTagSelectDrive() {
        analyticManager.sendInteraction(
            screenClass = screenClass,
            screenName = generateScreenName(CatalogStoreType.DRIVE),
            eventCategory = screenClass,
            eventAction = "choisir-drive",
        )
    }

    /**
     * Same as the drive tap, but with the physical-store screen name and action "choisir-magasin".
     */
    override fun sendTagSelectPhysicalStore() {
        analyticManager.sendInteraction(
            screenClass = screenClass,
            screenName = generateScreenName(CatalogStoreType.PHYSICAL_STORE),
            eventCategory = screenClass,
            eventAction = "choisir-magasin",
        )
    }

    /**
     * Slider interaction reported on the page-level screen name of the given store type.
     */
    override fun sendTagSelectSlider(storeType: CatalogStoreType) {
        analyticManager.sendInteraction(
            screenClass = screenClass,
            screenName = toScreenName(storeType),
            eventCategory = screenClass,
            eventAction = "slider",
        )
    }

    /**
     * Info screen view with a fixed name.
     */
    override fun sendTutoScreenView() {
        analyticManager.sendScreenView(
            screenClass = screenClass,
            screenName = "catalogues-magasin-info",
        )
    }

    /**
     * Fixed-name screen view for the all-pages modal.
     */
    override fun sendVignetteQuickAccessTag() {
        analyticManager.sendScreenView(
            screenClass = screenClass,
            screenName = "catalogues-modal-toutes-les-pages",
        )
    }

    /**
     * Name fragments joined by generateScreenName and toScreenName; the two tab suffixes carry
     * their own leading hyphen.
     */
    companion object {
        private const val SCREEN_CATALOG_INSIDE = "catalog_inside"
        private const val SCREEN_NAME_BIENTOT = "-bientot"
        private const val SCREEN_NAME_MOMENT = "-moment"
        private const val SCREEN_NAME_DRIVE = "drive"
        private const val SCREEN_NAME_MAGASIN = "magasin"
        private const val SCREEN_NAME_DEPARTEMENT = "tous-les-rayons"
        private const val SCREEN_NAME_TYPE_DRIVE = "catalogues-page-drive"
        private const val SCREEN_NAME_TYPE_MAG = "catalogues-page-magasin"
    }
}
