/*
 * Builds the payload for a "view_item_list" analytics event about a product list shown on a
 * screen. toBundleMap flattens the constructor values into a string-keyed map. It runs the list
 * name, keywords and op key through formatForAnalytics, converts each item with its own
 * toBundleMap, and sends missing optional values as empty strings.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels

import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.shared.analytics.data.analytics.toRecommendedFormatted
import com.cysanex.fid.android.shared_core.extension.formatForAnalytics

/**
 * Only the screen fields, list name and items must be given; the other fields default to null,
 * false or empty, so callers set just what applies.
 */
data class ViewItemList(
    override val screenClass: String,
    override val screenName: String,
    private val itemListName: String,
    private val searchKeywords: String? = null,
    private val items: List<EcommerceItem>,
    private val isRecommendedCatalog: Boolean = false,
    private val appliedFilter: String = "",
    private val appliedSort: String = "",
    private val quickFilters: String = "",
    private val productCategory: ProductCategory? = null,
    private val catalogOpKey: String = ""
) : AnalyticsEcommerceEventModel {

    override val eventName: String = "view_item_list"

    /**
     * Every key is always present: levels 1 to 4 are read, and a null category or an absent level
     * gives "". The list name goes out under both item_list_name and item_list. Keywords are sent
     * both formatted and raw.
     */
    override fun toBundleMap(): Map<String, Any?> = mapOf(
        "item_list_name" to itemListName.formatForAnalytics(),
        "item_list" to itemListName.formatForAnalytics(),
        "currency" to "EUR",
        "search_keywords" to (searchKeywords?.formatForAnalytics() ?: ""),
        "search_rawKeywords" to (searchKeywords ?: ""),
        "items" to items.map { it.toBundleMap() },
        "catalogue_isPersonnalized" to isRecommendedCatalog.toRecommendedFormatted(),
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
