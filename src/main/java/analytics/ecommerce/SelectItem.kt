/*
 * Builds the select_item analytics event for one item picked from a list, and it offers two
 * parameter maps that differ only in the key that names the list.
 */
package analytics.ecommerce

import com.cysanex.fid.android.shared.extension.formatForAnalytics

data class SelectItem(
    override val screenClass: String,
    override val screenName: String,
    private val itemListName: String,
    val searchKeywords: String = "",
    private val item: EcommerceItem
) : AnalyticsEvent {

    override val eventName: String = "select_item"

    override fun toParameters(): Map<String, Any> = mapOf(
        "item_list_name" to itemListName.formatForAnalytics(),
        "currency" to "EUR",
        "search_keywords" to searchKeywords,
        "items" to item.toParams()
    )

    /**
     * Same map as toParameters, but the list name goes under item_list instead of item_list_name;
     * callers choose which map to send.
     */
    fun toSearchParameters(): Map<String, Any> = mapOf(
        "item_list" to itemListName.formatForAnalytics(),
        "currency" to "EUR",
        "search_keywords" to searchKeywords,
        "items" to item.toParams()
    )
}
