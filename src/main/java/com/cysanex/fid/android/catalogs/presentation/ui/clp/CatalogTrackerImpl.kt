/*
 * Reports catalog screens, clicks and promotions to analytics, mostly through the global
 * dispatcher, with a few calls also going to AppsFlyer or to the event tracker. Each public method
 * builds fixed section and page labels, plus any parameters, and sends them in one dispatcher
 * call. Store types are turned into label strings by private helpers. The catalog page and catalog
 * home views log an AppsFlyer event before their screen view. The only state is the constant
 * section label, so no call order is required.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import android.content.Context
import app.analytics.AppsFlyerTrackingManager
import app.analytics.events.EventTracker
import analytics.ecommerce.SelectPromotion
import analytics.ecommerce.ViewPromotion
import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.analytics.data.analytics.booleanToFlag
import com.cysanex.fid.android.analytics.data.analytics.pageLabel
import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType
import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat
import com.cysanex.fid.android.domain.models.citrus.MarketingItemType
import com.cysanex.fid.android.shared.extension.normalize
import com.cysanex.fid.android.shared.util.DateFormatter
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

internal class CatalogTrackerImpl @Inject constructor(
    val analyticManager: AnalyticGlobalDispatcher,
    @param:ApplicationContext private val context: Context,
    private val appsFlyerTrackingManager: AppsFlyerTrackingManager,
    private val airshipTracking: EventTracker
) : CatalogsTrackingHandler {

    /**
     * This is the section label for most calls here; some methods pass the same "catalogues" text
     * inline, and trackNavigationAll uses "catalogues-nav" instead.
     */
    private val section = "catalogues"

    override fun trackErrorPage() {
        analyticManager.trackScreenView(
            section = section,
            page = "catalogues-page-erreur"
        )
    }

    override fun trackAllPagesModal() {
        analyticManager.trackScreenView(
            section = "catalogues",
            page = "catalogues-modal-toutes-les-pages"
        )
    }

    override fun trackStoreInfo() {
        analyticManager.trackScreenView(
            section = section,
            page = "catalogues-magasin-info"
        )
    }

    /**
     * This goes to the event tracker, not the dispatcher. The store_type value comes from
     * storeType(), so DRIVE gives "drive" and both physical-store types give "store". The date is
     * taken at the moment of the call.
     */
    override fun trackReadCatalog(storeType: CatalogStoreType, storeFormat: CatalogStoreFormat) {
        val params = mapOf(
            "store_format" to storeFormat.analyticsValue.normalize(),
            "store_type" to this.storeType(storeType),
            "app_read_catalog_date" to DateFormatter.formatNow()
        )

        airshipTracking.trackAppRead(
            eventName = "app_read_catalog",
            properties = params
        )
    }

    override fun trackCatalogPage(
        catalogName: String,
        storeFormat: CatalogStoreFormat,
        storeType: CatalogStoreType,
        pageNumber: Int?,
        pageTotal: Int?,
        catalogID: String,
        designation: String,
        hasProductRecommendation: Boolean
    ) {
        // An Int? converts to the text "null" when absent, so a missing page number is sent to
        // AppsFlyer as "null", while page 3 is sent as "3".
        trackAppsFlyerView(catalogID, pageNumber.toString())

        val normalizedStoreFormat = storeFormat.analyticsValue.normalize()
        // This `when` names all three store types with no else branch, so any new CatalogStoreType
        // constant must be handled here before the code compiles.
        val currentPage = when (storeType) {
            CatalogStoreType.DRIVE -> "catalogues-page-drive"
            CatalogStoreType.PHYSICAL_STORE,
            CatalogStoreType.PHYSICAL_STORE_DOES_DRIVE -> "catalogues-page-magasin"
        }

        // A null pageTotal becomes an empty string, and a total of 12 becomes "12". The name and
        // op key are sent exactly as given here, but trackNavigationAll normalizes them.
        val params = mapOf(
            "catalogue_name" to catalogName,
            "catalogue_store_fomat" to normalizedStoreFormat,
            "catalogue_page_number" to pageNumber.pageLabel(),
            "catalogue_pageTotal" to (pageTotal?.toString().orEmpty()),
            "catalogue_op_key" to designation,
            "catalogue_id" to catalogID,
            "catalogue_reco_produit" to hasProductRecommendation.booleanToFlag()
        )

        // This is the only screen view in the class that sets firebaseTrack and fcmTrack to true;
        // the others keep the dispatcher's defaults.
        analyticManager.trackScreenView(
            section = "catalogues",
            page = currentPage,
            parameters = params,
            firebaseTrack = true,
            fcmTrack = true
        )
    }

    /**
     * A null storeType falls back to the screen name "catalog_inside", and a null id or name
     * becomes an empty string. Unlike trackBannerView, items is null here rather than an empty
     * list.
     */
    override fun trackBannerClick(
        storeType: CatalogStoreType?,
        promotionName: String?,
        promotionId: String?
    ) {
        analyticManager.trackModel(
            SelectPromotion(
                section = section,
                screenName = storeType?.catalogueName() ?: "catalog_inside",
                promotionId = promotionId ?: "",
                promotionName = promotionName.orEmpty(),
                creativeName = MarketingItemType.BANNER.label,
                creativeSlot = "header",
                items = null
            )
        )
    }

    /**
     * The screen name comes from cataloguePage(), which produces the same page labels that
     * trackCatalogPage picks for each store type.
     */
    override fun trackSliderClick(storeType: CatalogStoreType) {
        analyticManager.trackEvent(
            section = section,
            screenName = storeType.cataloguePage(),
            category = "catalogues",
            label = "slider"
        )
    }

    override fun trackEmptyStore() {
        analyticManager.trackScreenView(
            section = section,
            page = "accueil-catalogues-magasin-vide"
        )
    }

    override fun trackNavigationAll(
        catalogName: String,
        storeFormat: CatalogStoreFormat?,
        catalogId: String,
        catalogOpKey: String
    ) {
        // A null format, or a null analyticsValue, is sent as "undefined" instead of being
        // normalized.
        val formattedFormat = storeFormat?.analyticsValue?.normalize() ?: "undefined"

        analyticManager.trackScreenView(
            section = "catalogues-nav",
            page = "tous-les-rayons",
            parameters = mapOf(
                "catalogue_name" to catalogName.normalize(),
                "catalogue_store_fomat" to formattedFormat,
                "catalogue_id" to catalogId,
                "catalogue_op_key" to catalogOpKey.normalize()
            )
        )
    }

    /**
     * The screen name is fixed to the drive home label, whatever store type is currently selected.
     */
    override fun trackChooseDrive() {
        analyticManager.trackEvent(
            section = "catalogues",
            screenName = CatalogStoreType.DRIVE.catalogueName(),
            category = "catalogues",
            label = "choisir-drive"
        )
    }

    /**
     * PHYSICAL_STORE maps to the store home label; PHYSICAL_STORE_DOES_DRIVE would give the same
     * label.
     */
    override fun trackChooseStore() {
        analyticManager.trackEvent(
            section = "catalogues",
            screenName = CatalogStoreType.PHYSICAL_STORE.catalogueName(),
            category = "catalogues",
            label = "choisir-magasin"
        )
    }

    override fun trackDriveError() {
        analyticManager.trackScreenView(
            section = section,
            page = "accueil-catalogues-drive-erreur"
        )
    }

    /**
     * This mirrors trackBannerClick with the same fallbacks, but sends a ViewPromotion with an
     * empty items list.
     */
    override fun trackBannerView(
        storeType: CatalogStoreType?,
        promotionName: String?,
        promotionId: String?
    ) {
        analyticManager.trackModel(
            ViewPromotion(
                section = section,
                screenName = storeType?.catalogueName() ?: "catalog_inside",
                promotionId = promotionId ?: "",
                promotionName = promotionName.orEmpty(),
                creativeName = MarketingItemType.BANNER.label,
                creativeSlot = "header",
                items = emptyList()
            )
        )
    }

    override fun trackStoreError() {
        analyticManager.trackScreenView(
            section = section,
            page = "accueil-catalogues-magasin-erreur"
        )
    }

    override fun trackDriveEmpty() {
        analyticManager.trackScreenView(
            section = section,
            page = "accueil-catalogues-drive-vide"
        )
    }

    /**
     * The AppsFlyer catalogue event, which has no values, is logged before the dispatcher screen
     * view.
     */
    override fun trackHomeCatalogue(storeType: CatalogStoreType) {
        trackAppsFlyerCatalogue()
        analyticManager.trackScreenView(
            section = section,
            page = storeType.catalogueName()
        )
    }

    // ---- Internals ----

    private fun CatalogStoreType.catalogueName(): String =
        when (this) {
            // DRIVE gets the drive home label, and every other type falls into else and gets the
            // store home label.
            CatalogStoreType.DRIVE -> "accueil-catalogues-drive"
            else -> "accueil-catalogues-magasin"
        }

    private fun CatalogStoreType.cataloguePage(): String =
        when (this) {
            // This follows the same rule as catalogueName(): DRIVE alone gets the drive page
            // label.
            CatalogStoreType.DRIVE -> "catalogues-page-drive"
            else -> "catalogues-page-magasin"
        }

    private fun storeType(storeType: CatalogStoreType): String =
        when (storeType) {
            // Both physical-store variants collapse to "store", so the event tracker cannot tell
            // them apart.
            CatalogStoreType.DRIVE -> "drive"
            CatalogStoreType.PHYSICAL_STORE,
            CatalogStoreType.PHYSICAL_STORE_DOES_DRIVE -> "store"
        }

    /**
     * This uses the application context injected at construction. Both values arrive already as
     * strings, so the page number keeps whatever text the caller produced.
     */
    private fun trackAppsFlyerView(catalogId: String, pageNumber: String) {
        appsFlyerTrackingManager.logEvent(
            context = context,
            eventName = "af_catalogue_view",
            values = mapOf(
                "af_catalogue_id" to catalogId,
                "af_catalogue_page" to pageNumber
            )
        )
    }

    /**
     * This is called only from trackHomeCatalogue, and it sends the event name with an empty value
     * map.
     */
    private fun trackAppsFlyerCatalogue() {
        appsFlyerTrackingManager.logEvent(
            context = context,
            eventName = "af_catalogue",
            values = emptyMap()
        )
    }
}
