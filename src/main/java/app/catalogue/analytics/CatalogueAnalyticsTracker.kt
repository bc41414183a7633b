/*
 * Sends catalogue-list analytics through the injected dispatcher: one screen view and two kinds of
 * interaction. The view and access events choose their screen name from whether the list is empty,
 * so both report the same screen. Removal always reports the non-empty screen name, whatever the
 * list holds afterwards. Every event uses "catalogues" as its screen class.
 */
package app.catalogue.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

class CatalogueAnalyticsTracker @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) {

    fun trackCataloguesView(isCataloguesEmpty: Boolean) {
        // An empty list reports the "-vide" screen name; any other list reports the plain name.
        val level2 = if (isCataloguesEmpty) "ma-liste-catalogue-vide" else "ma-liste-catalogue"

        analyticManager.sendScreenView(
            screenClass = "catalogues",
            screenName = level2
        )
    }

    fun trackAccessCatalogues(isCataloguesEmpty: Boolean) {
        val level2 = if (isCataloguesEmpty) "ma-liste-catalogue-vide" else "ma-liste-catalogue"

        analyticManager.sendInteraction(
            screenClass = "catalogues",
            screenName = level2,
            eventAction = "catalogues",
            eventCategory = "acceder-aux-catalogues"
        )
    }

    fun trackRemoveCatalogue() {
        analyticManager.sendInteraction(
            screenClass = "catalogues",
            screenName = "ma-liste-catalogue",
            eventAction = "catalogues",
            eventCategory = "remove"
        )
    }
}
