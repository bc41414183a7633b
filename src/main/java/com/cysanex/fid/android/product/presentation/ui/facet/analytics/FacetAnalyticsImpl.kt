/*
 * Turns the filter page's user actions into calls on the injected analytics dispatcher. Every
 * interaction goes through sendEvent with the same site section and page name, and only the action
 * and label vary. The screen view uses the same pair. No state is held, so the calls may come in
 * any order.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.analytics

import app.filter.FilterSelection
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared_core.extension.formatForAnalytics
import javax.inject.Inject

/**
 * The filters page of the product lists: its screen view, each facet chosen, cleared or searched,
 * and the filters applied (each field with its values).
 */
class FacetAnalyticsImpl @Inject constructor(
    private val analytics: AnalyticGlobalDispatcher
) : FacetAnalytics {

    override fun trackFacetSelection(facetName: String) = sendEvent("selectionner-filtre", facetName)

    override fun trackFacetDeselection(facetName: String) = sendEvent("deselectionner-filtre", facetName)

    override fun trackFacetSearch(search: String) = sendEvent("rechercher-filtre", search)

    /**
     * Label example: a filter with value brand and terms a and b, plus one with value color and
     * term red, give brand:a,b|color:red before formatting. An empty selection list gives an empty
     * label.
     */
    override fun trackFacetsApplied(selectedFacets: List<FilterSelection>) = sendEvent(
        "appliquer-filtre",
        selectedFacets.joinToString("|") { selection -> "${selection.filter.value}:${selection.term.joinToString(",") { it.value }}" }
    )

    override fun sendScreenView() {
        analytics.sendScreenView(screenClass = SITE_SECTION, screenName = PAGE)
    }

    private fun sendEvent(action: String, label: String) {
        // The page name also serves as the event category. The label goes through
        // formatForAnalytics before it is sent.
        analytics.sendInteraction(
            screenClass = SITE_SECTION,
            screenName = PAGE,
            eventCategory = PAGE,
            eventAction = action,
            eventLabel = label.formatForAnalytics()
        )
    }

    private companion object {
        const val SITE_SECTION = "product-list"
        const val PAGE = "filtres"
    }
}
