/*
 * Declares the facet analytics calls that the Plp fragments receive through their injected
 * facetAnalytics field; every argument is marked non-null.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.analytics;

import app.filter.FilterSelection;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FacetAnalytics {
    void trackFacetSelection(@NotNull String facetName);
    void trackFacetDeselection(@NotNull String facetName);
    void trackFacetSearch(@NotNull String search);
    void trackFacetsApplied(@NotNull List<FilterSelection> selectedFacets);


    void sendScreenView();
}
