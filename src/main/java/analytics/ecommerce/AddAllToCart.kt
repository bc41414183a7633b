/*
 * Models a bulk add-to-cart analytics event, turning the list name, total price and every item
 * into a parameter map under a fixed event name.
 */
package analytics.ecommerce

import com.cysanex.fid.android.shared.extension.toAnalyticsValue

data class AddAllToCart(
    override val screenClass: String,
    override val screenName: String,
    val itemListName: String,
    val totalPrice: Float,
    val items: List<EcommerceItem>
) : AnalyticsEvent {
    /**
     * Uses the same event name as AddToCart, so bulk and single-item additions report as one
     * event.
     */
    override val eventName: String = "add_to_cart"

    // Built on each access from the current item list
    override val params: Map<String, Any>
        get() = mapOf(
            "item_list_name" to itemListName.toAnalyticsValue(),
            "item_list" to itemListName.toAnalyticsValue(),
            "value" to totalPrice,
            "currency" to "EUR",
            "items" to items.map { it.toParams() }

        )
}
