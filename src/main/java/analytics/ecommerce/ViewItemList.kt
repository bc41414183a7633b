/*
 * Builds the parameter map for a "view_item_list" analytics event covering a named list of items
 * and optional search keywords.
 */
package analytics.ecommerce

import com.cysanex.fid.android.shared.extension.sanitize

data class ViewItemList(
    override val screenClass: String,
    override val screenName: String,
    private val itemListName: String,
    private val searchKeywords: String? = null,
    private val items: List<EcommerceItem>
) : AnalyticsEvent {

    override val eventName = "view_item_list"

    /**
     * The map's values are non-null Any, so null searchKeywords is sent as an empty string. Each
     * item is converted with toParams() in list order.
     */
    override fun toParameters(): Map<String, Any> = mapOf(
        "item_list_name" to itemListName.sanitize(),
        "item_list" to itemListName.sanitize(),
        "currency" to "EUR",
        "search_keywords" to (searchKeywords ?: ""),
        "items" to items.map { it.toParams() }
    )
}
