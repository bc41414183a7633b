/*
 * Maps each ProductListSource case to a basket page type and to the facet-key parameter for
 * GenerateFacetKeyUseCase. Both mappings are when expressions with no else branch, so a new source
 * subtype will not compile until both handle it.
 */
package com.cysanex.fid.android.domain.models.product.plp

import com.cysanex.fid.android.domain.interactors.basket.PageType
import com.cysanex.fid.android.domain.interactors.product.GenerateFacetKeyUseCase

/**
 * Three sources share PageType.Category rather than having a page of their own: Department,
 * MixingBottomSheet and SearchForAdditionalOrder.
 */
fun ProductListSource.toBasketPageParams(): PageType? = when (this) {
    is ProductListSource.Department -> PageType.Category
    is ProductListSource.FrequentPurchases -> PageType.MyAccount
    is ProductListSource.MixingBottomSheet -> PageType.Category
    is ProductListSource.Promo -> PageType.Promotion
    is ProductListSource.Query ->
        PageType.Query
    is ProductListSource.Search ->
        PageType.Search
    is ProductListSource.SearchForAdditionalOrder -> PageType.Category
}

/**
 * SearchForAdditionalOrder reuses the Search facet key with its own searchParam, so the two
 * produce the same kind of key. FrequentPurchases and Promo carry no data.
 */
fun ProductListSource.toFacetKeyParam() = when (this) {
    is ProductListSource.Department -> GenerateFacetKeyUseCase.FacetKeyParam.Department(productCategory.searchParam)
    is ProductListSource.FrequentPurchases -> GenerateFacetKeyUseCase.FacetKeyParam.FrequentPurchases
    is ProductListSource.MixingBottomSheet -> GenerateFacetKeyUseCase.FacetKeyParam.Gtins(gtins = gtins)
    is ProductListSource.Promo -> GenerateFacetKeyUseCase.FacetKeyParam.Promo
    is ProductListSource.Query -> GenerateFacetKeyUseCase.FacetKeyParam.Query(query = this.query)
    is ProductListSource.Search -> GenerateFacetKeyUseCase.FacetKeyParam.Search(searchParam = searchParam)
    is ProductListSource.SearchForAdditionalOrder -> GenerateFacetKeyUseCase.FacetKeyParam.Search(searchParam = searchParam)
}
