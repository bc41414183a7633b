/*
 * Models a single-item add-to-cart analytics event, whose params pair the item's parameters with
 * the list name, price, search keywords and a fixed EUR currency.
 */
package analytics.ecommerce

import com.cysanex.fid.android.shared.extension.toAnalyticsValue

data class AddToCart(
    override val screenClass: String,
    override val screenName: String,
    private val itemListName: String,
    private val totalPrice: Float,
    val searchKeywords: String = "",
    val item: EcommerceItem
) : AnalyticsEvent {
    override val eventName: String = "add_to_cart"

    /**
     * The list name is sent under both item_list_name and item_list, and search_keywords is an
     * empty string when not given.
     */
    override val params: Map<String, Any>
        get() = mapOf(
            "item_list_name" to itemListName.toAnalyticsValue(),
            "item_list" to itemListName.toAnalyticsValue(),
            "value" to totalPrice,
            "search_keywords" to searchKeywords,
            "currency" to "EUR",
            "items" to item.toParams()
        )

}
