/*
 * Sets or clears the active sort field of a facet selection, then passes the result with the
 * source to ProductUpdateFacetUseCase and returns its result.
 */
package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.facet.Sort
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.domain.models.product.facet.FacetSelection
import javax.inject.Inject

class ProductUpdateSortUseCase @Inject constructor(
    private val productUpdateFacetUseCase: ProductUpdateFacetUseCase,
) :
    SuspendUnaryFunction<ProductUpdateSortUseCase.Params, Pair<Facet, FacetSelection>> {

    data class Params(
        val source: ProductListSource,
        val selectedSort: Sort,
        val currentFacetSelection: FacetSelection
    )

    override suspend fun invoke(params: Params): Result<Pair<Facet, FacetSelection>> {
        val currentFacetSelection: FacetSelection
        return params.selectedSort.let {
            // Only the field of the chosen Sort is stored. The rest of the Sort is not used here.
            val selectedSortField = it.field
            // Selecting the active sort again clears it
            currentFacetSelection = when (params.currentFacetSelection.sorts.contains(selectedSortField)) {
                // Sorts are cleared entirely, so the selection ends up with no sort. For example,
                // [price] with price chosen again becomes [].
                true -> params.currentFacetSelection.copy(sorts = emptyList())
                // Any other sort is replaced, so the list holds at most one field. For example,
                // [price] with name chosen becomes [name].
                false -> params.currentFacetSelection.copy(sorts = listOf(selectedSortField))
            }
            // The value of this call is the value of let, and the function returns it.
            productUpdateFacetUseCase.invoke(
                ProductUpdateFacetUseCase.FacetParams(params.source, currentFacetSelection)
            )
        }
    }
}
