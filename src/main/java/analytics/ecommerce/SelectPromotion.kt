/*
 * Builds the select_promotion analytics event from promotion and creative identifiers, plus an
 * optional item.
 */
package analytics.ecommerce

data class SelectPromotion(
    override val screenClass: String,
    override val screenName: String,
    private val promotionId: String,
    private val promotionName: String,
    private val creativeName: String,
    private val creativePosition: String,
    val item: EcommerceItem?
) : AnalyticsEvent {

    override val eventName: String = "select_promotion"

    /**
     * creativePosition is sent as creative_slot, and a null item yields an empty map, so the items
     * key is always present.
     */
    override fun toParameters(): Map<String, Any> = mapOf(
        "promotion_id" to promotionId,
        "promotion_name" to promotionName,
        "creative_name" to creativeName,
        "creative_slot" to creativePosition,
        "items" to (item?.toParams() ?: mapOf<String, Any>())
    )
}
