/*
 * Defines the closed set of actions that the facet details screen can emit. Because the interface
 * is sealed, a when expression over it must cover every case. Objects stand for events that carry
 * no data, and data classes carry a FilterSelection or the search text.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.details

import app.filter.FilterSelection

sealed interface FacetDetailsAction {
    data object OnResetFilters : FacetDetailsAction

    data object OnBackClicked : FacetDetailsAction

    data object OnSeeAllProductsClicked : FacetDetailsAction

    data class OnFilterClicked(val filterSelection: FilterSelection) : FacetDetailsAction

    data class OnSearchValueChanged(val searchText: String) : FacetDetailsAction

    /**
     * Price bounds change through two separate actions, and each one carries the single
     * FilterSelection for its own bound.
     */
    data class OnMinPriceRangeChanged(val minSelection: FilterSelection) :
        FacetDetailsAction

    data class OnMaxPriceRangeChanged(val maxSelection: FilterSelection) :
        FacetDetailsAction

    data object OnShowAllergenClicked : FacetDetailsAction

    data object OnShowAllergenDialogConfirmation : FacetDetailsAction

    data object OnHideAllergenDialogConfirmation : FacetDetailsAction

    /**
     * Trace actions are nested here, so they pass through the same handler as UI actions but can
     * still be matched together as TraceAction.
     */
    sealed interface TraceAction : FacetDetailsAction {
        data class StartTrace(val traceName: String, val listSize: Int) : TraceAction

        data object StopTrace : TraceAction
    }
}
