/*
 * Turns one product line into a flat map of analytics parameters for an ecommerce item. Every key
 * is always present: optional text and enum values fall back to an empty string, and a null
 * position goes through orZero, so the map fits Map<String, Any> with no null values.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels

import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductTypeAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.PromoTypeAnalytics
import com.cysanex.fid.android.shared_core.extension.formatForAnalytics
import com.cysanex.fid.android.shared_core.extension.orZero

data class EcommerceItem(
    private val productId: String,
    private val productName: String,
    private val productCategory: String,
    private val productPrice: Float,
    private val productPosition: Int?,
    private val quantity: Int,
    private val dim52IsFood: Boolean,
    private val dim53CouponId: String?,
    private val dim58PromoType: PromoTypeAnalytics?,
    private val dim71IsAvailable: Boolean,
    private val dim113ProductSource: ProductSourceAnalytics?,
    private val dim117ProductType: ProductTypeAnalytics?,
    private val dim127Strategy: String?
): AnalyticsEcommerceItemModel {
    /**
     * The two flags become strings rather than booleans. A food item gives "1" and any other item
     * gives "2"; an available item gives "1" and an unavailable one gives "0". For example,
     * dim52IsFood = false and dim71IsAvailable = true yield "dimension52" to "2" and "dimension71"
     * to "1". The currency is always "EUR".
     */
    override fun toBundleMap(): Map<String, Any> = mapOf(
        "item_id" to productId,
        "item_name" to productName.formatForAnalytics(),
        "item_category" to productCategory.formatForAnalytics(),
        "price" to productPrice,
        "index" to productPosition.orZero(),
        "quantity" to quantity,
        "currency" to "EUR",

        "dimension52" to if (!dim52IsFood) "2" else "1",
        "dimension53" to (dim53CouponId ?: ""),
        "dimension58" to (dim58PromoType?.value ?: ""),
        "dimension71" to if (!dim71IsAvailable) "0" else "1",
        "dimension113" to (dim113ProductSource?.value ?: ""),
        "dimension117" to (dim117ProductType?.value ?: ""),
        "dimension127" to (dim127Strategy ?: "")
    )
}
