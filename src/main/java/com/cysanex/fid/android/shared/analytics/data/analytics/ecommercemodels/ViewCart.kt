/*
 * Describes a cart-view analytics event, turning the cart total, basket classification and item
 * list into a string-keyed map with fixed keys and the currency always set to EUR.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels

import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketBusinessAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketSizeAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketTypeAnalytics

data class ViewCart(
    override val screenClass: String,
    override val screenName: String,
    private val totalPrice: Float,
    private val basketType: BasketTypeAnalytics?,
    private val basketBusiness: BasketBusinessAnalytics?,
    private val isMultiBasket: Boolean,
    private val items: List<EcommerceItem>,
) : AnalyticsEcommerceEventModel {
    override val eventName: String = "view_cart"
    override fun toBundleMap(): Map<String, Any> {
        // A null basket type or business becomes an empty string, so every key is present;
        // isMultiBasket picks the MULTI or SIMPLE size value, and each item is converted by its
        // own toBundleMap into a list.
        return mapOf(
            "value" to totalPrice,
            "currency" to "EUR",
            "panier_type" to (basketType?.value ?: ""),
            "env_basketBusiness" to (basketBusiness?.value ?: ""),
            "env_basketSize" to if (isMultiBasket) BasketSizeAnalytics.MULTI.value else BasketSizeAnalytics.SIMPLE.value,
            "items" to items.map { it.toBundleMap() }
        )
    }
}
