/*
 * Describes an "add_to_cart" ecommerce analytics event as a flat key-value map. The event carries
 * screen, list, search, filter, sort and catalogue context plus a single item. Callers build it
 * with the screen names, list name, total price and item, and usually leave the other values at
 * their empty defaults. The event name and the map come from AnalyticsEcommerceEventModel members.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels

import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.shared.analytics.data.analytics.toRecommendedFormatted
import com.cysanex.fid.android.shared_core.extension.formatForAnalytics

/**
 * Every optional string defaults to empty rather than null, so each key in the map always gets a
 * value; productCategory is the only nullable input.
 */
data class AddToCart(
    override val screenClass: String,
    override val screenName: String,
    private val itemListName: String,
    private val totalPrice: Float,
    private val searchKeywords: String = "",
    private val screenCat1Name: String = "",
    private val screenCat2Name: String = "",
    private val screenCat3Name: String = "",
    private val screenCat4Name: String = "",
    private val screenCat1ID: String = "",
    private val screenCat2ID: String = "",
    private val screenCat3ID: String = "",
    private val screenCat4ID: String = "",
    private val item: EcommerceItem,
    private val isRecommendedProductFromCatalog: Boolean = false,
    private val appliedFilter: String = "",
    private val appliedSort: String = "",
    private val quickFilters: String = "",
    private val productCategory: ProductCategory? = null,
    private val catalogOpKey: String = ""
) : AnalyticsEcommerceEventModel {
    /**
     * Fixed for every instance and not part of the constructor, so copy() never changes it.
     */
    override val eventName: String = "add_to_cart"
    /**
     * Both list keys get the same formatted name, and the search terms go in twice, formatted and
     * raw. The currency is always "EUR" next to the Float price. Because mapOf keeps the last
     * value given for a repeated key, the screen_cat entries at the end are the ones the map
     * holds. They come from levels 1 to 4 of productCategory and are empty when productCategory or
     * the lookup is null.
     */
    override fun toBundleMap() = mapOf(
        "item_list_name" to itemListName.formatForAnalytics(),
        "item_list" to itemListName.formatForAnalytics(),
        "value" to totalPrice,
        "search_keywords" to searchKeywords.formatForAnalytics(),
        "search_rawKeywords" to searchKeywords,
        "currency" to "EUR",
        "items" to item.toBundleMap(),

        // Screen view params
        "screen_cat1Name" to screenCat1Name,
        "screen_cat2Name" to screenCat2Name,
        "screen_cat3Name" to screenCat3Name,
        "screen_cat4Name" to screenCat4Name,
        "screen_cat1ID" to screenCat1ID,
        "screen_cat2ID" to screenCat2ID,
        "screen_cat3ID" to screenCat3ID,
        "screen_cat4ID" to screenCat4ID,

        "items" to item.toBundleMap(),
        "catalogue_isPersonnalized" to isRecommendedProductFromCatalog.toRecommendedFormatted(),
        "catalogue_op_key" to catalogOpKey.formatForAnalytics(),
        "applied_filter" to appliedFilter,
        "applied_sort" to appliedSort,
        "quick_filters" to quickFilters,
        "screen_cat1ID" to (productCategory?.categoryIdsByLevel?.get(1) ?: ""),
        "screen_cat2ID" to (productCategory?.categoryIdsByLevel?.get(2) ?: ""),
        "screen_cat3ID" to (productCategory?.categoryIdsByLevel?.get(3) ?: ""),
        "screen_cat4ID" to (productCategory?.categoryIdsByLevel?.get(4) ?: ""),
        "screen_cat1Name" to (productCategory?.categoryNamesByLevel?.get(1) ?: ""),
        "screen_cat2Name" to (productCategory?.categoryNamesByLevel?.get(2) ?: ""),
        "screen_cat3Name" to (productCategory?.categoryNamesByLevel?.get(3) ?: ""),
        "screen_cat4Name" to (productCategory?.categoryNamesByLevel?.get(4) ?: ""),
    )
}
