/*
 * Builds the remove_from_cart analytics event, with toParameters turning the list name, total
 * price and a single item into a parameter map tagged with EUR.
 */
package analytics.ecommerce

import com.cysanex.fid.android.shared.extension.formatForAnalytics

data class RemoveFromCart(
    override val screenClass: String,
    override val screenName: String,
    private val itemListName: String,
    private val totalPrice: Float,
    val item: EcommerceItem
) : AnalyticsEvent {

    override val eventName: String = "remove_from_cart"

    /**
     * The formatted list name is sent twice, under both item_list_name and item_list.
     */
    override fun toParameters(): Map<String, Any> = mapOf(
        "item_list_name" to itemListName.formatForAnalytics(),
        "item_list" to itemListName.formatForAnalytics(),
        "value" to totalPrice,
        "currency" to "EUR",
        "items" to item.toParams()
    )
}
