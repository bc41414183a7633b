package com.cysanex.fid.android.product.domain.model

import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.SearchParam
import com.cysanex.fid.android.domain.models.product.facet.FacetSelection

/**
 * One product list as the repository asks it of the products API: the facility services, the slot
 * its availability is read for and the facet selection it is filtered and sorted with. The
 * repository keeps one pager per identifier.
 */
sealed class ProductListIdentifier {
    abstract val facilityServiceIds: List<String>

    data class Department(
        override val facilityServiceIds: List<String>,
        val slotName: String,
        val searchParams: List<String>,
        val facetSelection: FacetSelection?,
    ) : ProductListIdentifier()

    data class Search(
        override val facilityServiceIds: List<String>,
        val slotName: String,
        val searchParams: SearchParam,
        val facetSelection: FacetSelection?,
    ) : ProductListIdentifier()

    data class Promo(
        override val facilityServiceIds: List<String>,
        val slotName: String,
        val facetSelection: FacetSelection?,
    ) : ProductListIdentifier()

    data class Query(
        override val facilityServiceIds: List<String>,
        val slotName: String,
        val query: String,
        val facetSelection: FacetSelection?,
    ) : ProductListIdentifier()

    data class GtinList(
        override val facilityServiceIds: List<String>,
        val gtins: List<Gtin>,
    ) : ProductListIdentifier()

    data class FrequentPurchases(
        override val facilityServiceIds: List<String>,
        val slotName: String,
        val facetSelection: FacetSelection?,
    ) : ProductListIdentifier()
}
