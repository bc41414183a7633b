/*
 * Describes a wishlist-removal analytics event as a string-keyed map, implementing
 * AnalyticsEcommerceEventModel with a fixed event name. Each toBundleMap call builds a new map
 * from the constructor values, reading category IDs and names for levels one to four from an
 * optional ProductCategory.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels

import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.shared_core.extension.formatForAnalytics

/**
 * Filter, sort, quick-filter and catalog values default to empty strings, so an event built with
 * only screen, list name and price still sends every key.
 */
data class RemoveFromWishlist(
    override val screenClass: String,
    override val screenName: String,
    private val itemListName: String,
    private val totalPrice: Float,
    private val appliedFilter: String = "",
    private val appliedSort: String = "",
    private val quickFilters: String = "",
    private val productCategory: ProductCategory? = null,
    private val catalogOpKey: String ="",
) : AnalyticsEcommerceEventModel{

    override val eventName: String = "remove_from_wishlist"

    /**
     * Only the list name and catalog key pass through formatForAnalytics, and currency is always
     * "EUR". A null category, a null lookup or a null level entry gives "". For example, a
     * category with only levels 1 and 2 sends empty cat3 and cat4 IDs and names.
     */
    override fun toBundleMap(): Map<String, Any?> = mapOf (
        "item_list_name" to itemListName.formatForAnalytics(),
        "item_list" to itemListName.formatForAnalytics(),
        "value" to totalPrice,
        "currency" to "EUR",
        "applied_filter" to appliedFilter,
        "applied_sort" to appliedSort,
        "quick_filters" to quickFilters,
        "screen_cat1ID" to (productCategory?.categoryIdsByLevel?.get(1)
            ?: ""),
        "screen_cat2ID" to (productCategory?.categoryIdsByLevel?.get(2)
            ?: ""),
        "screen_cat3ID" to (productCategory?.categoryIdsByLevel?.get(3)
            ?: ""),
        "screen_cat4ID" to (productCategory?.categoryIdsByLevel?.get(4)
            ?: ""),
        "screen_cat1Name" to (productCategory?.categoryNamesByLevel?.get(
            1
        ) ?: ""),
        "screen_cat2Name" to (productCategory?.categoryNamesByLevel?.get(
            2
        ) ?: ""),
        "screen_cat3Name" to (productCategory?.categoryNamesByLevel?.get(
            3
        ) ?: ""),
        "screen_cat4Name" to (productCategory?.categoryNamesByLevel?.get(
            4
        ) ?: ""),
        "catalogue_op_key" to catalogOpKey.formatForAnalytics(),
    )

}
