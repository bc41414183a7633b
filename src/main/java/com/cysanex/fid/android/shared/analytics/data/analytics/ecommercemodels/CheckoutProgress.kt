/*
 * Builds the parameter map for the checkout-progress analytics event, using the same keys as
 * BeginCheckout. The caller passes the step, total price, optional basket descriptors and items.
 * toBundleMap turns them into string-keyed values and nests each item's own map in a list.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels

import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketBusinessAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketSizeAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketTypeAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.CheckoutStepAnalytics

data class CheckoutProgress(
    override val screenClass: String,
    override val screenName: String,
    private val checkoutStep: CheckoutStepAnalytics,
    private val totalPrice: Float,
    private val basketType: BasketTypeAnalytics?,
    private val basketBusiness: BasketBusinessAnalytics?,
    private val basketSize: BasketSizeAnalytics?,
    private val items: List<EcommerceItem>
) : AnalyticsEcommerceEventModel {
    override val eventName: String = "checkout_progress"

    /**
     * A null basket type, business or size becomes an empty string, so every key is present.
     * Unlike BeginCheckout, env_basketSize here can be empty. Currency is always EUR.
     */
    override fun toBundleMap(): Map<String, Any> {
        return mapOf(
            "checkout_step" to checkoutStep.value,
            "value" to totalPrice,
            "currency" to "EUR",
            "panier_type" to (basketType?.value ?: ""),
            "env_basketBusiness" to (basketBusiness?.value ?: ""),
            "env_basketSize" to (basketSize?.value ?: ""),
            "items" to items.map { it.toBundleMap() }
        )
    }
}
