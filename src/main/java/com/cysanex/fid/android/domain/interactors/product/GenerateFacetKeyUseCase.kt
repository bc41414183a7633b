/*
 * Declares a function type that turns any FacetKeyParam into a String key.
 */
package com.cysanex.fid.android.domain.interactors.product

import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.SearchParam

interface GenerateFacetKeyUseCase : (GenerateFacetKeyUseCase.FacetKeyParam) -> String {
    /**
     * Being sealed, the cases below are the only inputs, so a when over them can be exhaustive.
     */
    sealed class FacetKeyParam {
        data object Promo : FacetKeyParam()
        data object FrequentPurchases : FacetKeyParam()
        data class Query(val query: String) : FacetKeyParam()
        data class Department(val searchParam: List<String>) : FacetKeyParam()
        data class Gtins(val gtins: List<Gtin>) : FacetKeyParam()
        data class Search(val searchParam: SearchParam) : FacetKeyParam()
    }
}
