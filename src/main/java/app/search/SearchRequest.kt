/*
 * Models each kind of product search as an immutable variant of a sealed type, so a `when` over it
 * can cover every case without an else branch. Every variant carries facility service ids, and all
 * but GtinList add a slot slice and a nullable facet selection.
 */
package app.search

import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.SearchParam
import com.cysanex.fid.android.domain.models.product.facet.FacetSelection

sealed interface SearchRequest {

    data class Search(
        val facilityServiceIds: List<String>,
        val slotSlice: String,
        val searchParam: SearchParam,
        val facets: FacetSelection?,
    ) : SearchRequest

    data class Department(
        val facilityServiceIds: List<String>,
        val slotSlice: String,
        val searchParam: List<String>,
        val facets: FacetSelection?,
    ) : SearchRequest

    /**
     * Carries no search term or parameter, only facility, slot and facets.
     */
    data class Promo(
        val facilityServiceIds: List<String>,
        val slotSlice: String,
        val facets: FacetSelection?,
    ) : SearchRequest

    data class Query(
        val facilityServiceIds: List<String>,
        val slotSlice: String,
        val query: String,
        val facets: FacetSelection?,
    ) : SearchRequest

    /**
     * facilityServiceIds is a single String here, not a list as in the other variants.
     */
    data class FrequentPurchases(
        val facilityServiceIds: String,
        val slotSlice: String,
        val facets: FacetSelection?,
    ) : SearchRequest

    data class GtinList(
        val facilityServiceIds: List<String>,
        val gtins: List<Gtin>,
    ) : SearchRequest
}
