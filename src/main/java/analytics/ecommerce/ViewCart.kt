/*
 * Builds the view_cart analytics event for the whole basket, with toParameters mapping each item
 * through toParams into a list alongside basket metadata.
 */
package analytics.ecommerce

import com.cysanex.fid.android.analytics.data.analytics.models.BasketBusinessAnalytics
import com.cysanex.fid.android.analytics.data.analytics.models.BasketSizeAnalytics
import com.cysanex.fid.android.analytics.data.analytics.models.BasketTypeAnalytics

data class ViewCart(
    override val screenClass: String,
    override val screenName: String,
    private val totalPrice: Float,
    val basketType: BasketTypeAnalytics?,
    val basketBusiness: BasketBusinessAnalytics?,
    val isMultiBasket: Boolean,
    val items: List<EcommerceItem>
) : AnalyticsEvent {

    override val eventName: String = "view_cart"

    /**
     * A null basket type or business becomes an empty string, so every key stays present;
     * isMultiBasket picks the size value, e.g. false sends BasketSizeAnalytics.SIMPLE.value.
     */
    override fun toParameters(): Map<String, Any> = mapOf(
        "value" to totalPrice,
        "currency" to "EUR",
        "panier_type" to (basketType?.value ?: ""),
        "env_basketBusiness" to (basketBusiness?.value ?: ""),
        "env_basketSize" to if (isMultiBasket) BasketSizeAnalytics.MULTI.value else BasketSizeAnalytics.SIMPLE.value,
        "items" to items.map { it.toParams() }
    )
}
