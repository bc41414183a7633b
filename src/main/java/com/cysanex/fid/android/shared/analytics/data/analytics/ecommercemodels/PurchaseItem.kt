/*
 * Turns one purchased product into a flat key-value map for an ecommerce analytics item, passing
 * the name and category through formatForAnalytics and leaving the id as given.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels

import com.cysanex.fid.android.shared.analytics.data.analytics.models.PromoTypeAnalytics
import com.cysanex.fid.android.shared_core.extension.formatForAnalytics

data class PurchaseItem(
    private val productId: String,
    private val productName: String,
    private val productCategory: String,
    private val productPrice: Float,
    private val quantity: Int,
    private val dim58PromoType: PromoTypeAnalytics
) : AnalyticsEcommerceItemModel {
    /**
     * Currency is fixed to EUR for every item, and dimension58 carries the promo type's value.
     */
    override fun toBundleMap(): Map<String, Any> = mapOf(
        "item_id" to productId,
        "item_name" to productName.formatForAnalytics(),
        "item_category" to productCategory.formatForAnalytics(),
        "price" to productPrice,
        "quantity" to quantity,
        "currency" to "EUR",
        "dimension58" to dim58PromoType.value
    )
}
