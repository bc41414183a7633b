package com.cysanex.fid.android.domain.models.product

/**
 * What a product list shows, with the facility service ids ("id1|id2") it is searched in. Each
 * kind becomes one search request of the product repository.
 */
sealed class ProductListParam {
    abstract val facilityServiceIds: String

    data class Search(
        override val facilityServiceIds: String,
        val searchParam: SearchParam
    ) : ProductListParam()

    /** A search for an additional order: it stays in the order's own facility service. */
    data class AdditionalSearch(
        override val facilityServiceIds: String,
        val searchParam: SearchParam
    ) : ProductListParam()

    /** A department, as the path of its category codes. */
    data class Department(
        override val facilityServiceIds: String,
        val searchParam: List<String>
    ) : ProductListParam()

    data class Promo(override val facilityServiceIds: String) : ProductListParam()

    data class Query(
        override val facilityServiceIds: String,
        val query: String
    ) : ProductListParam()

    /** Given products; their ids are searched in each facility service unless splitFacilityIds is false. */
    data class Gtins(
        override val facilityServiceIds: String,
        val gtins: List<Gtin>,
        val splitFacilityIds: Boolean = true
    ) : ProductListParam()

    data class FrequentPurchases(override val facilityServiceIds: String) : ProductListParam()
}
