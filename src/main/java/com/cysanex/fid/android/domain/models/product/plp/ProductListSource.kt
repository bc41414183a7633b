/*
 * A closed set of parcelable list origins in which each subclass carries only the data its origin
 * needs, and the two data objects carry none, so a when over the type can be exhaustive.
 */
package com.cysanex.fid.android.domain.models.product.plp

import android.os.Parcelable
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.SearchParam
import kotlinx.parcelize.Parcelize

/**
 * Where a product list comes from: it decides the list's request, its facets and its page type.
 */
sealed class ProductListSource : Parcelable {

    @Parcelize
    data class Department(val productCategory: ProductCategory) : ProductListSource()

    /**
     * As a data object it has equality by type and a toString that gives its name.
     */
    @Parcelize
    data object FrequentPurchases : ProductListSource()

    @Parcelize
    data class MixingBottomSheet(val gtins: List<Gtin>) : ProductListSource()

    @Parcelize
    data object Promo : ProductListSource()

    @Parcelize
    data class Query(val query: String) : ProductListSource()

    @Parcelize
    data class Search(val searchParam: SearchParam) : ProductListSource()

    /**
     * Unlike Search, it pairs the search parameters with a facility service id.
     */
    @Parcelize
    data class SearchForAdditionalOrder(
        val facilityServiceId: String,
        val searchParam: SearchParam
    ) : ProductListSource()
}
