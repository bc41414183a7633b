/*
 * Models the shipping-info analytics event, reporting only the total price, a fixed EUR currency
 * and each item's parameter map, with no coupon or list name.
 */
package analytics.ecommerce

data class AddShippingInfo(
    override val screenClass: String,
    override val screenName: String,
    val totalPrice: Float,
    val items: List<EcommerceItem>
) : AnalyticsEvent {
    override val eventName: String = "add_shipping_info"

    override val params: Map<String, Any>
        get() = mapOf(
            "value" to totalPrice,
            "currency" to "EUR",
            "items" to items.map { it.toParams() }
        )
}
