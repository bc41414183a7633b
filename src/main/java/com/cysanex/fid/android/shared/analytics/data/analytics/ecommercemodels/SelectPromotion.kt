/*
 * Describes a promotion-selection analytics event and flattens its promotion fields and its single
 * optional item into a string-keyed map for reporting.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels

data class SelectPromotion(
    override val screenClass: String,
    override val screenName: String,
    private val promotionId: String,
    private val promotionName: String,
    private val creativeName: String,
    private val creativePosition: String,
    private val item: EcommerceItem?,
) : AnalyticsEcommerceEventModel {
    override val eventName: String = "select_promotion"
    override fun toBundleMap(): Map<String, Any> {
        // creativePosition is reported under the creative_slot key, and a null item gives an empty
        // map under items, so the key is always present.
        return mapOf(
            "promotion_id" to promotionId,
            "promotion_name" to promotionName,
            "creative_name" to creativeName,
            "creative_slot" to creativePosition,
            "items" to (item?.toBundleMap() ?: emptyMap())
        )
    }
}
