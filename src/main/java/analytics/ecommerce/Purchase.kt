/*
 * Models a completed order as an analytics event whose parameters hold totals, coupon, basket
 * descriptors and a nested list of item maps, one built by each PurchaseItem.
 */
package analytics.ecommerce

import com.cysanex.fid.android.analytics.data.analytics.models.BasketBusinessAnalytics
import com.cysanex.fid.android.analytics.data.analytics.models.BasketSizeAnalytics
import com.cysanex.fid.android.analytics.data.analytics.models.BasketTypeAnalytics

/**
 * Price, fee and transaction id are private, so outside code reaches them only through toParams.
 */
data class Purchase(
    override val screenClass: String,
    override val screenName: String,
    private val totalPrice: Float,
    private val deliveryFee: Float,
    private val transactionId: String,
    val couponName: String,
    val basketType: BasketTypeAnalytics?,
    val basketBusiness: BasketBusinessAnalytics?,
    val basketSize: BasketSizeAnalytics,
    val items: List<PurchaseItem>
) : AnalyticsEvent {
    override val eventName = "purchase"

    /**
     * A missing basket type or business becomes an empty string, while basketSize is never null.
     * Items keep their order, and an empty list gives an empty list.
     */
    override fun toParams() = mapOf(
        "value" to totalPrice,
        "currency" to "EUR",
        "shipping" to deliveryFee,
        "transaction_id" to transactionId,
        "coupon" to couponName,
        "panier_type" to (basketType?.analyticsValue() ?: ""),
        "env_basketBusiness" to (basketBusiness?.analyticsValue() ?: ""),
        "env_basketSize" to basketSize.analyticsValue(),
        "items" to items.map { it.toParams() }
    )

}
