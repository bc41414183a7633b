/*
 * Builds the "view_item" ecommerce analytics payload for one viewed product, with its screen,
 * list, category, price, item and filter or sort context. The analytics layer reads eventName and
 * toBundleMap. Nothing is mutated, so calls need no order.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels

import com.cysanex.fid.android.shared.analytics.data.analytics.toRecommendedFormatted
import com.cysanex.fid.android.shared_core.extension.formatForAnalytics

/**
 * The category, filter and sort fields default to empty strings, so the map still carries their
 * keys when a caller leaves them unset.
 */
data class ViewItem(
    override val screenClass: String,
    override val screenName: String,

    private val itemListName: String,
    private val screenCat1Name: String = "",
    private val screenCat2Name: String = "",
    private val screenCat3Name: String = "",
    private val screenCat4Name: String = "",

    private val screenCat1ID: String = "",
    private val screenCat2ID: String = "",
    private val screenCat3ID: String = "",
    private val screenCat4ID: String = "",

    private val totalPrice: Float,

    private val item: EcommerceItem,

    private val isRecommendedProductFromCatalog: Boolean = false,

    private val appliedFilter: String = "",

    private val appliedSort: String = "",

    private val quickFilters: String = ""

): AnalyticsEcommerceEventModel {

    override val eventName: String = "view_item"

    override fun toBundleMap(): Map<String, Any> {
        // itemListName goes out formatted under two keys. Category and filter values pass raw.
        // Currency is fixed at "EUR", and the item nests as its own map under "items".
        return mapOf(
            "item_list_name" to itemListName.formatForAnalytics(),
            "item_list" to itemListName.formatForAnalytics(),
            "value" to totalPrice,
            "screen_cat1Name" to screenCat1Name,
            "screen_cat2Name" to screenCat2Name,
            "screen_cat3Name" to screenCat3Name,
            "screen_cat4Name" to screenCat4Name,
            "screen_cat1ID" to screenCat1ID,
            "screen_cat2ID" to screenCat2ID,
            "screen_cat3ID" to screenCat3ID,
            "screen_cat4ID" to screenCat4ID,
            "currency" to "EUR",
            "items" to item.toBundleMap(),
            "catalogue_IsPersonalized" to isRecommendedProductFromCatalog.toRecommendedFormatted(),
            "applied_filter" to appliedFilter,
            "applied_sort" to appliedSort,
            "quick_filters" to quickFilters
        )
    }
}
