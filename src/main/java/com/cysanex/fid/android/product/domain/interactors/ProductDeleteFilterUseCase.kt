/*
 * Removes the chosen filters from the current facet selection, then requests facets again through
 * the update-facet use case with the same source. Filters are matched by their filter value, not
 * by the whole selection object.
 */
package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.facet.FacetSelection
import com.cysanex.fid.android.domain.models.product.filter.FilterSelection
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import javax.inject.Inject

class ProductDeleteFilterUseCase @Inject constructor(
    private val productUpdateFacetUseCase: ProductUpdateFacetUseCase
) : UseCaseWithParameter<ProductDeleteFilterUseCase.Params, Pair<Facet, FacetSelection>> {

    override suspend operator fun invoke(
        params: Params
    ): Result<Pair<Facet, FacetSelection>> {
        val currentFilters = params.currentFacetSelection.filters
        // A set makes each lookup cheap, and duplicates in filtersToDelete collapse.
        val filtersToRemove = params.filtersToDelete.map { it.filter }.toSet()
        // With filters A, B and C and A and C to delete, only B is left, in its original order.
        val filters = currentFilters.filter { it.filter !in filtersToRemove }
        // The update call's Result, success or failure, is returned unchanged.
        return productUpdateFacetUseCase(
            ProductUpdateFacetUseCase.FacetParams(
                originSource = params.source,
                searchParams = params.currentFacetSelection.copy(filters = filters)
            )
        )
    }

    data class Params(
        val source: ProductListSource,
        val filtersToDelete: List<FilterSelection>,
        val currentFacetSelection: FacetSelection
    )
}
