/*
 * Builds the "select_item" analytics payload for a chosen ecommerce item as a key/value map, in
 * two shapes: toBundleMap and a Google Analytics 3 variant. Both read the same constructor values:
 * list name, search keywords, the nested item map, a recommendation flag, filter and sort strings,
 * and up to four category levels. Build one instance, then call whichever map the consumer needs.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels

import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.shared.analytics.data.analytics.toRecommendedFormatted
import com.cysanex.fid.android.shared_core.extension.formatForAnalytics

/**
 * Every optional value defaults to an empty string, false or null, so absent data is still sent,
 * never dropped from the map.
 */
data class SelectItem(
    override val screenClass: String,
    override val screenName: String,
    private val itemListName: String,
    private val searchKeywords: String = "",
    private val item: EcommerceItem,
    private val isRecommendedProductFromCatalog: Boolean = false,
    private val appliedFilter: String = "",
    private val appliedSort: String = "",
    private val quickFilters: String = "",
    private val productCategory: ProductCategory? = null,
    private val catalogOpKey: String = ""
) : AnalyticsEcommerceEventModel {
    override val eventName: String = "select_item"

    /**
     * Search keywords go out twice: formatted, and raw as given. Currency is always "EUR". The
     * category fields look up keys 1 to 4; a missing level or a null productCategory gives "". For
     * example, a category with only levels 1 and 2 sends empty cat3 and cat4 IDs and names.
     */
    override fun toBundleMap(): Map<String, Any>{
        return mapOf(
            "item_list_name" to itemListName.formatForAnalytics(),
            "currency" to "EUR",
            "search_keywords" to searchKeywords.formatForAnalytics(),
            "search_rawKeywords" to searchKeywords,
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
            "screen_cat4Name" to (productCategory?.categoryNamesByLevel?.get(4) ?: "")
        )
    }

    /**
     * Differs from toBundleMap only by the key "item_list" in place of "item_list_name" and by
     * leaving out catalogue_op_key. A new shared field must be added to both maps.
     */
    fun toBundleMapForGoogleAnalytics3(): Map<String, Any>{
        return mapOf(
            "item_list" to itemListName.formatForAnalytics(),
            "currency" to "EUR",
            "search_keywords" to searchKeywords.formatForAnalytics(),
            "search_rawKeywords" to searchKeywords,
            "items" to item.toBundleMap(),
            "catalogue_isPersonnalized" to isRecommendedProductFromCatalog.toRecommendedFormatted(),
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
            "screen_cat4Name" to (productCategory?.categoryNamesByLevel?.get(4) ?: "")
        )
    }
}
