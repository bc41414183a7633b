/*
 * Models one add-to-cart ecommerce event covering a whole item list, and its toBundleMap turns the
 * event into keys for the analytics payload.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels

import com.cysanex.fid.android.shared_core.extension.formatForAnalytics

data class AddAllToCart(
    override val screenClass: String,
    override val screenName: String,
    private val itemListName: String,
    private val totalPrice: Float,
    private val items: List<EcommerceItem>
) : AnalyticsEcommerceEventModel {

    override val eventName: String = "add_to_cart"

    /**
     * The list name goes out under both "item_list_name" and "item_list" after formatForAnalytics,
     * the currency is always "EUR", and each item contributes its own nested map.
     */
    override fun toBundleMap(): Map<String, Any> = mapOf(
        "item_list_name" to itemListName.formatForAnalytics(),
        "item_list" to itemListName.formatForAnalytics(),
        "value" to totalPrice,
        "currency" to "EUR",
        "items" to items.map { it.toBundleMap() }
    )
}
