/*
 * Builds the remove_from_wishlist analytics event from a list name and total price, and unlike the
 * cart removal it sends no items key.
 */
package analytics.ecommerce

import com.cysanex.fid.android.shared.extension.formatForAnalytics

data class RemoveFromWishlist(
    override val screenClass: String,
    override val screenName: String,
    private val itemListName: String,
    private val totalPrice: Float
) : AnalyticsEvent {

    override val eventName: String = "remove_from_wishlist"

    /**
     * The list name goes under two keys, and the currency is fixed to EUR.
     */
    override fun toParameters(): Map<String, Any> = mapOf(
        "item_list_name" to itemListName.formatForAnalytics(),
        "item_list" to itemListName.formatForAnalytics(),
        "value" to totalPrice,
        "currency" to "EUR"
    )
}
