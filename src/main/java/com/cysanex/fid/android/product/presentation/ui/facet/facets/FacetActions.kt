package com.cysanex.fid.android.product.presentation.ui.facet.facets

import com.cysanex.fid.android.domain.models.product.facet.Sort
import com.cysanex.fid.android.domain.models.product.filter.Filter

/**
 * Represents all possible actions that can be triggered on the Facet screen.
 *
 * These actions represent either:
 * - User interactions (e.g., [OnSortClick], [OnResetFilters]).
 * - Performance tracing events (see [Performance]).
 */
internal sealed interface FacetActions {

    /** Handle a back press on the facet screen. */
    data object OnBackPressed : FacetActions

    /** Toggle a quick-access boolean filter. */
    data class OnQuickAccessFilterClick(
        val filter: Filter.BooleanFilter,
    ) : FacetActions

    /** Trigger the user clicking the “Sort by” button. */
    data object OnSortClick : FacetActions

    /** Select a specific sort option. */
    data class OnSorterClick(
        val sort: Sort,
    ) : FacetActions

    /** Reset the applied filters. */
    data object OnResetFilters : FacetActions

    /** Navigate to a dedicated filter screen corresponding to the given [filterField]. */
    data class OnNavigateToFilter(
        val filterField: String,
    ) : FacetActions

    /** Show all products. */
    data object OnSeeAllProductsClick : FacetActions

    /** Toggle a boolean filter. */
    data class OnBooleanFilterClick(
        val filter: Filter.BooleanFilter,
    ) : FacetActions

    /** Toggle a switch-type filter. */
    data class OnSwitchFilterClick(
        val filter: Filter.SwitchFilter,
    ) : FacetActions


    // ------------------------------------------------------------------------
    //  Performance Actions
    // ------------------------------------------------------------------------

    /**
     * Actions used to manage screen-performance traces.
     */
    sealed interface Performance : FacetActions {
        /**
         * Starts a new performance trace.
         *
         * @property traceName The name of the trace.
         * @property listSize Number of items currently loaded.
         */
        data class StartTrace(
            val traceName: String,
            val listSize: Int,
        ) : Performance

        /**
         * Stops the ongoing performance trace.
         */
        data object StopTrace : Performance
    }
}
