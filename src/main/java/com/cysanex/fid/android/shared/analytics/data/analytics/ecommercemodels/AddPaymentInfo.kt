/*
 * Models an add_payment_info ecommerce event whose toBundleMap supplies the coupon, total value, a
 * fixed EUR currency and each item's nested map.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels

data class AddPaymentInfo(
    override val screenClass: String,
    override val screenName: String,
    private val couponName: String,
    private val totalPrice: Float,
    private val items: List<EcommerceItem>
) : AnalyticsEcommerceEventModel {

    override val eventName: String = "add_payment_info"

    /**
     * Unlike the list name in AddAllToCart, the coupon is sent unformatted.
     */
    override fun toBundleMap(): Map<String, Any> = mapOf(
        "coupon" to couponName,
        "value" to totalPrice,
        "currency" to "EUR",
        "items" to items.map { it.toBundleMap() }
    )
}
