/*
 * Builds the payload for a "view_promotion" analytics event. The promotion fields go out as given
 * under fixed keys, with creativePosition sent as creative_slot, and each item is converted
 * through its own toBundleMap.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels

data class ViewPromotion(
    override val screenClass: String,
    override val screenName: String,
    private val promotionId: String,
    private val promotionName: String,
    private val creativeName: String,
    private val creativePosition: String,
    private val items: List<EcommerceItem>
) : AnalyticsEcommerceEventModel {
    override val eventName: String = "view_promotion"

    override fun toBundleMap(): Map<String, Any?> {
        return mapOf(
            "promotion_id" to promotionId,
            "promotion_name" to promotionName,
            "creative_name" to creativeName,
            "creative_slot" to creativePosition,
            "items" to items.map { it.toBundleMap() }
        )
    }
}
