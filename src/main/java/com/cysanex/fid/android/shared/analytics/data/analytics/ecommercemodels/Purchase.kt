/*
 * Builds the parameter map for a purchase event from the basket totals, fixed merchant and feed
 * settings, and a nested list of item maps. Each item map comes from that PurchaseItem's own
 * toBundleMap.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels

import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketBusinessAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketSizeAnalytics

/**
 * Event: [purchase]
 */
data class Purchase(
    override val screenClass: String,
    override val screenName: String,
    private val totalPrice: Float,
    private val deliveryFee: Float,
    private val discount: Double,
    private val transactionId: String,
    private val couponName: String,
    private val basketType: String,
    private val basketBusiness: BasketBusinessAnalytics?,
    private val basketSize: BasketSizeAnalytics,
    private val items: List<PurchaseItem>,
    private val effinity: String?
): AnalyticsEcommerceEventModel {
    override val eventName: String = "purchase"

    /**
     * Most keys are always written. Only "eff_cpt" is added when effinity is non-null, so readers
     * of this map must handle that key being absent.
     */
    override fun toBundleMap(): Map<String, Any> = buildMap<String, Any> {
        put("value", totalPrice)
        put("currency", "EUR")
        put("shipping", deliveryFee)
        put("transaction_id", transactionId)
        put("discount", discount)
        put("aw_merchant_id", 125896039)
        put("aw_feed_country", "FR")
        put("aw_feed_language", "FR")
        put("coupon", couponName)
        put("panier_type", basketType)
        put("env_basketBusiness", basketBusiness?.value ?: "")
        put("env_basketSize", basketSize.value)
        // Produces one map per PurchaseItem, kept in list order. An empty items list still writes
        // the "items" key, holding an empty list.
        put("items", items.map { it.toBundleMap() })
        effinity?.let { put("eff_cpt", it) }
    }
}
