/*
 * Models an add_shipping_info ecommerce event that reports only the total value, a fixed EUR
 * currency and the items.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels

data class AddShippingInfo(
    override val screenClass: String,
    override val screenName: String,
    private val totalPrice: Float,
    private val items: List<EcommerceItem>
) : AnalyticsEcommerceEventModel {

    override val eventName: String = "add_shipping_info"

    /**
     * An empty items list still yields the "items" key, holding an empty list.
     */
    override fun toBundleMap(): Map<String, Any> = mapOf(
        "value" to totalPrice,
        "currency" to "EUR",
        "items" to items.map { it.toBundleMap() }
    )
}
