/*
 * Builds the parameter map for a remove_from_cart analytics event by nesting the removed item's
 * own map under "items" and adding screen context: list name, filters, sort and up to four
 * category levels. Optional fields default to empty strings, so every key is present in each map.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels

import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.shared_core.extension.formatForAnalytics

/**
 * Represents a remove_from_cart event.
 */
data class RemoveFromCart(
    override val screenClass: String,
    override val screenName: String,
    private val itemListName: String,
    private val totalPrice: Float,
    private val item: EcommerceItem,
    private val appliedFilter: String = "",
    private val appliedSort: String = "",
    private val quickFilters: String = "",
    private val productCategory: ProductCategory? = null,
    private val catalogOpKey : String = "",
): AnalyticsEcommerceEventModel {
    override val eventName: String = "remove_from_cart"
    /**
     * Category ids and names are read for levels 1 to 4. With no category, every screen_cat field
     * becomes an empty string.
     */
    override fun toBundleMap(): Map<String, Any> {
        val catLevelIds = productCategory?.categoryIdsByLevel
        val catLevelNames = productCategory?.categoryNamesByLevel

        // The list name is sent twice, under item_list_name and item_list, formatted the same way
        // both times, while the filter and sort strings go out unformatted.
        return mapOf(
            "item_list_name" to itemListName.formatForAnalytics(),
            "item_list" to itemListName.formatForAnalytics(),
            "value" to totalPrice,
            "currency" to "EUR",
            "items" to item.toBundleMap(),
            "applied_filter" to appliedFilter,
            "applied_sort" to appliedSort,
            "quick_filters" to quickFilters,
            "screen_cat1ID" to (catLevelIds?.get(1) ?: ""),
            "screen_cat2ID" to (catLevelIds?.get(2) ?: ""),
            "screen_cat3ID" to (catLevelIds?.get(3) ?: ""),
            "screen_cat4ID" to (catLevelIds?.get(4) ?: ""),
            "screen_cat1Name" to (catLevelNames?.get(1) ?: ""),
            "screen_cat2Name" to (catLevelNames?.get(2) ?: ""),
            "screen_cat3Name" to (catLevelNames?.get(3) ?: ""),
            "screen_cat4Name" to (catLevelNames?.get(4) ?: ""),
            "catalogue_op_key" to catalogOpKey.formatForAnalytics(),
        )
    }
}
