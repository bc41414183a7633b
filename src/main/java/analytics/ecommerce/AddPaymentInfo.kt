/*
 * Models the payment-info analytics event: the coupon, total price, a fixed EUR currency and one
 * parameter map per item are assembled into params on every read.
 */
package analytics.ecommerce

data class AddPaymentInfo(
    override val screenClass: String,
    override val screenName: String,
    private val couponName: String,
    private val totalPrice: Float,
    private val items: List<EcommerceItem>
) : AnalyticsEvent {

    override val eventName: String = "add_payment_info"

    override val params: Map<String, Any>
        get() = mapOf(
            "coupon" to couponName,
            "value" to totalPrice,
            "currency" to "EUR",
            "items" to items.map { it.toParams() }

        )
}
