package com.cysanex.fid.android.domain.models.product

import com.cysanex.fid.android.domain.interactors.product.GenerateFacetKeyUseCase.FacetKeyParam

/**
 * Search and AdditionalSearch map to the same Search key; exhaustive
 * when requires mapping any new subtype.
 */
fun ProductListParam.toFacetKeyParam(): FacetKeyParam = when (this) {
    is ProductListParam.Department -> FacetKeyParam.Department(this.searchParam)
    is ProductListParam.Gtins -> FacetKeyParam.Gtins(this.gtins)
    is ProductListParam.Promo -> FacetKeyParam.Promo
    is ProductListParam.Query -> FacetKeyParam.Query(this.query)
    is ProductListParam.Search -> FacetKeyParam.Search(this.searchParam)
    is ProductListParam.AdditionalSearch -> FacetKeyParam.Search(this.searchParam)
    is ProductListParam.FrequentPurchases -> FacetKeyParam.FrequentPurchases
}
