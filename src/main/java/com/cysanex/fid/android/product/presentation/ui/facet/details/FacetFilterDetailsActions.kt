/*
 * Defines the closed set of events the facet filter details screen can emit, from user input to
 * performance tracing, with each case carrying only the values its handler needs.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.details

import com.cysanex.fid.android.domain.models.product.filter.FilterSelection

sealed interface FacetFilterDetailsActions {

    interface Performance : FacetFilterDetailsActions {
        data class StartTrace(val traceName: String, val listSize: Int) : Performance
        data object StopTrace : Performance
    }

    data object OnBackClicked : FacetFilterDetailsActions

    data class OnSearchValueChanged(val searchText: String) : FacetFilterDetailsActions

    data class OnFilterClicked(val filterSelection: FilterSelection) : FacetFilterDetailsActions

    /**
     * Minimum and maximum price changes are separate cases, each carrying its own FilterSelection
     * rather than one combined range.
     */
    data class OnMinPriceRangeChanged(val minSelection: FilterSelection): FacetFilterDetailsActions
    data class OnMaxPriceRangeChanged(val maxSelection: FilterSelection): FacetFilterDetailsActions

    data object OnSeeAllProductsClicked : FacetFilterDetailsActions

    data object OnResetFilters : FacetFilterDetailsActions

    data object OnShowAllergenClicked : FacetFilterDetailsActions
    /**
     * Showing and hiding the allergen confirmation are distinct cases, separate from the allergen
     * click itself.
     */
    data object OnShowAllergenDialogConfirmation : FacetFilterDetailsActions
    data object OnHideAllergenDialogConfirmation : FacetFilterDetailsActions
}
