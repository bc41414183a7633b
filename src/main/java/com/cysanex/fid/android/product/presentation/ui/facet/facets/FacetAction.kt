/*
 * Defines the closed set of events the facet screen can send, from clicks and back presses to sort
 * and filter choices; trace start and stop sit in a nested sealed interface that still extends
 * FacetAction, so one exhaustive when can handle every action.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.facets

import com.cysanex.fid.android.domain.models.product.facet.Sort
import com.cysanex.fid.android.domain.models.product.filter.Filter

sealed interface FacetAction {
    data object OnSeeAllProductsClick : FacetAction
    data class OnQuickAccessFilterClick(val filter: Filter.BooleanFilter) : FacetAction
    data class OnNavigateToFilter(val filterField: String) : FacetAction
    data object OnSortClick : FacetAction
    data object OnBackPressed : FacetAction
    data object OnResetFilters : FacetAction
    /**
     * toString prints the label OnSorterClick instead of the class name, so logs show that name.
     */
    data class SortSelected(val sort: Sort) : FacetAction {
        override fun toString(): String {
            return "OnSorterClick(sort=${sort})"
        }
    }

    /**
     * Its log label is likewise OnBooleanFilterClick.
     */
    data class FilterSelected(val filter: Filter.BooleanFilter) : FacetAction {
        override fun toString(): String {
            return "OnBooleanFilterClick(filter=${filter})"
        }
    }

    sealed interface FacetTraceIntent : FacetAction {
        data object StopTrace : FacetTraceIntent

        /**
         * Carries the trace name and the size of the list being measured.
         */
        data class StartTrace(
            val traceName: String,
            val listSize: Int
        ) : FacetTraceIntent
    }
}
