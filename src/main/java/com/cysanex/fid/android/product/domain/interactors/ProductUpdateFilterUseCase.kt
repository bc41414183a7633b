/*
 * Applies one filter choice to the current facet selection, using a rule picked by the filter's
 * type, and passes the source and the new selection to ProductUpdateFacetUseCase. Its result is
 * returned unchanged. Checkbox filters toggle a single term, boolean filters toggle the whole
 * filter, and range filters replace any earlier range.
 */
package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.filter.FilterType
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.domain.models.product.facet.FacetSelection
import com.cysanex.fid.android.domain.models.product.filter.FilterSelection
import javax.inject.Inject

class ProductUpdateFilterUseCase @Inject constructor(
    private val productUpdateFacetUseCase: ProductUpdateFacetUseCase,
) :
    SuspendUnaryFunction<ProductUpdateFilterUseCase.Params, Pair<Facet, FacetSelection>> {

    data class Params(
        val source: ProductListSource,
        val selectedFilter: FilterSelection,
        val currentFacetSelection: FacetSelection
    )

    override suspend fun invoke(params: Params): Result<Pair<Facet, FacetSelection>> {
        val currentFilters = params.currentFacetSelection.filters
        val selectedFilter = params.selectedFilter
        val newFacetSelection = when (selectedFilter.type) {
            // A term that is already selected is removed from its filter, otherwise the filter is added
            FilterType.CHECKBOX -> {
                // Only the first term of the chosen filter is looked up, and it is matched against
                // the terms of every current filter, not only the filter with the same name. The
                // term list must not be empty, because first() throws on an empty list.
                when (selectedFilter.term.first() in currentFilters.flatMap { it.term }) {
                    true -> {
                        params.currentFacetSelection.copy(filters = currentFilters.map { filter ->
                            when (selectedFilter.filter == filter.filter) {
                                true -> {
                                    val filteredTerms =
                                        filter.term.filter { it != selectedFilter.term.first() }
                                    // The filter stays in the list even when its last term is
                                    // removed. For example, [a, b] without a becomes [b], and [a]
                                    // without a becomes an empty list.
                                    filter.copy(term = filteredTerms)
                                }

                                else -> filter
                            }
                        })
                    }

                    false -> {
                        // The chosen filter is appended as its own entry, even if an entry with
                        // the same filter name already exists. For example, color:[red] plus
                        // color:[blue] leaves two color entries.
                        params.currentFacetSelection.copy(filters = currentFilters.plus(selectedFilter))
                    }
                }
            }

            // Toggles the filter on or off
            FilterType.BOOLEAN -> {
                val categoryToBeRemoved =
                    currentFilters.find { it.filter == selectedFilter.filter }
                categoryToBeRemoved?.let {
                    // find returns only the first entry with this filter name, but the filter call
                    // drops every entry equal to that one.
                    params.currentFacetSelection.copy(filters = currentFilters.filter { it != categoryToBeRemoved })
                } ?: run {
                    params.currentFacetSelection.copy(filters = currentFilters.plus(selectedFilter))
                }
            }

            // Replaces any previous range of the same filter
            FilterType.RANGE -> {
                val categoryToBeReplaced =
                    currentFilters.find { it.filter == selectedFilter.filter }
                // If no earlier range exists, categoryToBeReplaced is null and nothing is removed,
                // so the new range is simply appended.
                params.currentFacetSelection.copy(
                    filters = currentFilters.filter { it != categoryToBeReplaced }.plus(selectedFilter)
                )
            }
        }

        return productUpdateFacetUseCase.invoke(
            ProductUpdateFacetUseCase.FacetParams(
                params.source,
                newFacetSelection
            )
        )
    }


}
