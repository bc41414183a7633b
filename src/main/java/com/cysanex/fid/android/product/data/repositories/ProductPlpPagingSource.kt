/*
 * Loads one page of a product list per call. The load method picks the data source method that
 * matches the identifier's kind and passes the page key along, with filters and sorts taken from
 * selection. The selection is resolved again on every load. When the identifier carries none, a
 * facet the repository gains between pages applies to the later pages. Gtin lists have no
 * selection and come back whole.
 */
package com.cysanex.fid.android.product.data.repositories

import com.cysanex.fid.android.domain.interactors.product.GenerateFacetKeyUseCase
import com.cysanex.fid.android.domain.interactors.product.GenerateFacetKeyUseCase.FacetKeyParam
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.facet.FacetSelection
import com.cysanex.fid.android.domain.models.product.facet.facetSelection
import com.cysanex.fid.android.product.data.api.datasource.ProductPlpListDataSource
import com.cysanex.fid.android.product.domain.model.ProductListIdentifier
import com.cysanex.fid.android.product.domain.repositories.FacetRepository
import com.cysanex.fid.android.shared.paging.PagingSource
import javax.inject.Inject

/**
 * Loads the pages of one product list from the products API. A list asked without a facet
 * selection is filtered and sorted as the facet of the list, kept by the facet repository, shows.
 */
class ProductPlpPagingSource @Inject constructor(
    private val identifier: ProductListIdentifier,
    private val productsDataSource: ProductPlpListDataSource,
    private val facetRepository: FacetRepository,
    private val generateFacetKeyUseCase: GenerateFacetKeyUseCase,
) : PagingSource<Int, ProductPlp> {

    /**
     * The key is the page number for every kind but the gtin list. That list ignores the key and
     * reports no next key, so paging stops after it.
     */
    override suspend fun load(key: Int): Result<PagingSource.Page<Int, ProductPlp>> {
        val selection = identifier.selection()
        // No selection means empty filters and sorts are sent.
        val filters = selection?.filters.orEmpty()
        val sorts = selection?.sorts.orEmpty()
        return when (identifier) {
            is ProductListIdentifier.Department -> productsDataSource.getDepartmentProducts(
                identifier.facilityServiceIds, identifier.searchParams, identifier.slotName, filters, sorts, page = key,
            )
            is ProductListIdentifier.Search -> productsDataSource.getSearchProducts(
                identifier.facilityServiceIds, identifier.searchParams.text, identifier.slotName, filters, sorts, page = key,
            )
            is ProductListIdentifier.Promo -> productsDataSource.getPromoProducts(
                identifier.facilityServiceIds, identifier.slotName, filters, sorts, page = key,
            )
            is ProductListIdentifier.Query -> productsDataSource.getQueryProducts(
                identifier.facilityServiceIds, identifier.query, identifier.slotName, filters, sorts, page = key,
            )
            is ProductListIdentifier.FrequentPurchases -> productsDataSource.getFrequentlyPurchasedProducts(
                identifier.facilityServiceIds, identifier.slotName, filters, sorts, page = key,
            )
            // The given products come on one page.
            is ProductListIdentifier.GtinList -> productsDataSource.getProductsByGtins(identifier.facilityServiceIds, identifier.gtins)
                .map { PagingSource.Page(it, nextKey = null, totalCount = it.size) }
        }
    }

    /**
     * The identifier's own selection wins. Only when it has none is the repository consulted,
     * under the key that generateFacetKeyUseCase builds from the list's kind and its search
     * parameters or query.
     */
    private fun ProductListIdentifier.selection(): FacetSelection? {
        // The gtin list returns null straight from inside the when, so the pair is built for the
        // other kinds only.
        val (given, keyParam) = when (this) {
            is ProductListIdentifier.Department -> facetSelection to FacetKeyParam.Department(searchParams)
            is ProductListIdentifier.Search -> facetSelection to FacetKeyParam.Search(searchParams)
            is ProductListIdentifier.Promo -> facetSelection to FacetKeyParam.Promo
            is ProductListIdentifier.Query -> facetSelection to FacetKeyParam.Query(query)
            is ProductListIdentifier.FrequentPurchases -> facetSelection to FacetKeyParam.FrequentPurchases
            is ProductListIdentifier.GtinList -> return null
        }
        // A repository without a facet for that key yields null too.
        return given ?: facetRepository.getFacetAvailable(generateFacetKeyUseCase(keyParam))?.facetSelection
    }
}
