/*
 * Builds the parameter map for a "view_item" analytics event describing one item, with its list
 * name and total price, priced in a fixed currency.
 */
package analytics.ecommerce

import com.cysanex.fid.android.shared.extension.sanitize

data class ViewItem(
    override val screenClass: String,
    override val screenName: String,
    private val itemListName: String,
    private val totalPrice: Float,
    private val item: EcommerceItem
) : AnalyticsEvent {

    override val eventName = "view_item"

    /**
     * The sanitized list name goes under both "item_list_name" and "item_list". "items" carries
     * the one item's toParams() result directly rather than wrapped in a list.
     */
    override fun toParameters(): Map<String, Any> = mapOf(
        "item_list_name" to itemListName.sanitize(),
        "item_list" to itemListName.sanitize(),
        "value" to totalPrice,
        "currency" to "EUR",
        "items" to item.toParams()
    )
}
