package app.catalogue.analytics

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

class CatalogueAnalyticsTracker @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) {

    /**
     * An empty list is reported under its own level2, so empty and filled screens count
     * separately.
     */
    fun trackCataloguesView(isCataloguesEmpty: Boolean) {
        val level2 = if (isCataloguesEmpty) "ma-liste-catalogue-vide" else "ma-liste-catalogue"

        analyticManager.trackScreenView(
            level1 = "catalogues",
            level2 = level2
        )
    }

    fun trackAccessCatalogues(isCataloguesEmpty: Boolean) {
        val level2 = if (isCataloguesEmpty) "ma-liste-catalogue-vide" else "ma-liste-catalogue"

        analyticManager.trackEvent(
            level1 = "catalogues",
            level2 = level2,
            action = "catalogues",
            category1 = "acceder-aux-catalogues"
        )
    }

    /**
     * Always reports the non-empty level2, whatever remains after the removal.
     */
    fun trackRemoveCatalogue() {
        analyticManager.trackEvent(
            level1 = "catalogues",
            level2 = "ma-liste-catalogue",
            action = "catalogues",
            category1 = "remove"
        )
    }
}
