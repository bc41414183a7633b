/*
 * Builds the facet of a product list for a given filter-and-sort selection. The list's source is
 * turned into a ProductListParam using the current service selection, and the kind of that param
 * picks which FacetRepository call runs. Each call gets the facet key derived from the source, the
 * slot slice and the selection's filters and sorts. runCatching turns any thrown error into a
 * failed Result, including a failed service selection or the failure built for gtin and
 * frequent-purchase lists.
 */
package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.interactors.product.GenerateFacetKeyUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.product.ProductListParam
import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.facet.FacetSelection
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.domain.models.product.plp.toFacetKeyParam
import com.cysanex.fid.android.product.domain.repositories.FacetRepository
import com.cysanex.fid.android.product.presentation.viewmodel.list.toProductListParam
import javax.inject.Inject

/**
 * Asks the facet of a product list with the given selection, in the selected service and slot,
 * and keeps it under the list's facet key, where the list takes its selection from.
 */
class ProductUpdateFacetUseCase @Inject constructor(
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val getSlotSliceUseCase: GetSlotSliceUseCase,
    private val facetRepository: FacetRepository,
    private val generateFacetKeyUseCase: GenerateFacetKeyUseCase,
) : SuspendUnaryFunction<ProductUpdateFacetUseCase.FacetParams, Pair<Facet, FacetSelection>> {

    /**
     * A null selection asks the facet with nothing selected.
     */
    data class FacetParams(
        val originSource: ProductListSource,
        val searchParams: FacetSelection?,
    )

    override suspend fun invoke(params: FacetParams): Result<Pair<Facet, FacetSelection>> = runCatching {
        /**
         * A null selection becomes one with empty filter and sort lists. That same object is
         * returned with the facet, so callers always get a non-null selection back.
         */
        val selection = params.searchParams ?: FacetSelection(emptyList(), emptyList())
        val key = generateFacetKeyUseCase(params.originSource.toFacetKeyParam())
        /**
         * getOrNull turns a failed slot lookup into a null slice instead of failing the call. The
         * service selection below uses getOrThrow, so a failure there fails the whole Result.
         */
        val slotSlice = getSlotSliceUseCase().getOrNull()
        val filters = selection.filters
        val sorts = selection.sorts
        /**
         * The when picks one repository call per ProductListParam kind. Search and
         * AdditionalSearch both reach getSearchFacet with their search text, and Department passes
         * its searchParam list as it is.
         */
        val facet = when (val param = params.originSource.toProductListParam(getServiceSelectionUseCase().getOrThrow())) {
            is ProductListParam.Department ->
                facetRepository.getDepartmentFacet(key, param.facilityServiceIds, slotSlice, param.searchParam, filters, sorts)
            is ProductListParam.Promo ->
                facetRepository.getPromoFacet(key, param.facilityServiceIds, slotSlice, filters, sorts)
            is ProductListParam.Search ->
                facetRepository.getSearchFacet(key, param.facilityServiceIds, slotSlice, param.searchParam.text, filters, sorts)
            is ProductListParam.AdditionalSearch ->
                facetRepository.getSearchFacet(key, param.facilityServiceIds, slotSlice, param.searchParam.text, filters, sorts)
            is ProductListParam.Query ->
                facetRepository.getQueryFacet(key, param.facilityServiceIds, slotSlice, param.query, filters, sorts)
            // Given products and frequent purchases are listed whole: they have no facet.
            is ProductListParam.Gtins, is ProductListParam.FrequentPurchases ->
                Result.failure(IllegalArgumentException("No facet for $param"))
        }.getOrThrow()
        /**
         * Pairs the facet with the selection that was actually sent. For example, when
         * searchParams was null, the pair holds FacetSelection(emptyList(), emptyList()).
         */
        facet to selection
    }
}
