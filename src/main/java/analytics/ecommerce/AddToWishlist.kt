/*
 * Models an add-to-wishlist analytics event for one item, building the same keys as the
 * single-item add-to-cart event under a different event name.
 */
package analytics.ecommerce

import com.cysanex.fid.android.shared.extension.toAnalyticsValue

data class AddToWishlist(
    override val screenClass: String,
    override val screenName: String,
    private val itemListName: String,
    private val totalPrice: Float,
    private val searchKeywords: String? = null,
    private val item: EcommerceItem

) : AnalyticsEvent {
    override val eventName: String = "add_to_wishlist"

    /**
     * Null search keywords become an empty string, because the map's values are non-null Any.
     */
    override val params: Map<String, Any>
        get() = mapOf(
            "item_list_name" to itemListName.toAnalyticsValue(),
            "item_list" to itemListName.toAnalyticsValue(),
            "value" to totalPrice,
            "search_keywords" to (searchKeywords ?: ""),
            "currency" to "EUR",
            "items" to item.toParams()
        )
}
