/*
 * Builds the parameter map for the checkout-start analytics event. The caller supplies the screen,
 * step, total price, optional basket descriptors and line items. toBundleMap flattens these under
 * fixed string keys and nests each item's own map in a list.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels

import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketBusinessAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketSizeAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketTypeAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.CheckoutStepAnalytics

data class BeginCheckout(
    override val screenClass: String,
    override val screenName: String,
    private val checkoutStep: CheckoutStepAnalytics,
    private val totalPrice: Float,
    private val basketType: BasketTypeAnalytics?,
    private val basketBusiness: BasketBusinessAnalytics?,
    private val isMultiBasket: Boolean,
    private val items: List<EcommerceItem>
) : AnalyticsEcommerceEventModel {
    override val eventName: String = "begin_checkout"

    /**
     * A null basket type or business becomes an empty string, so every key is always present.
     * Basket size is never empty because the boolean picks MULTI when true and SIMPLE when false.
     */
    override fun toBundleMap(): Map<String, Any> {
        return mapOf(
            "checkout_step" to checkoutStep.value,
            "value" to totalPrice,
            "currency" to "EUR",
            "panier_type" to (basketType?.value ?: ""),
            "env_basketBusiness" to (basketBusiness?.value ?: ""),
            "env_basketSize" to (if (isMultiBasket) BasketSizeAnalytics.MULTI else BasketSizeAnalytics.SIMPLE).value,
            "items" to items.map { it.toBundleMap() }
        )
    }
}
