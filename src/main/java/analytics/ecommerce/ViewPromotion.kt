/*
 * Builds the parameter map for a "view_promotion" analytics event naming a promotion, its creative
 * and the items it shows.
 */
package analytics.ecommerce

data class ViewPromotion(
    override val screenClass: String,
    override val screenName: String,
    private val promotionId: String,
    private val promotionName: String,
    private val creativeName: String,
    private val creativePosition: String,
    private val items: List<EcommerceItem>
) : AnalyticsEvent {

    override val eventName = "view_promotion"

    /**
     * Unlike the item events, these strings are passed without sanitize() and no currency is
     * added. creativePosition is sent under the key "creative_slot".
     */
    override fun toParameters(): Map<String, Any> = mapOf(
        "promotion_id" to promotionId,
        "promotion_name" to promotionName,
        "creative_name" to creativeName,
        "creative_slot" to creativePosition,
        "items" to items.map { it.toParams() }
    )
}
