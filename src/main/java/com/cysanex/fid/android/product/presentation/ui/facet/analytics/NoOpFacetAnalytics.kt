/*
 * Implements FacetAnalytics so that every tracking call, including the screen view, returns Unit
 * and does nothing; facet screens can therefore run without recording events.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.analytics

import app.filter.FilterSelection

class NoOpFacetAnalytics : FacetAnalytics {
    override fun trackFacetSelection(filter: String) = Unit
    override fun trackFacetDeselection(sort: String) = Unit
    override fun trackFacetSearch(filter: String) = Unit
    override fun trackFacetsApplied(facets: List<FilterSelection>) = Unit
    override fun sendScreenView() = Unit
}
