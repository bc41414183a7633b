/*
 * Models the begin_checkout analytics event as an immutable data class. toAnalyticsParams turns
 * its checkout step, total price, basket details and items into one flat key-value map for the
 * AnalyticsEvent contract.
 */
package analytics.ecommerce

import com.cysanex.fid.android.analytics.data.analytics.models.BasketBusinessAnalytics
import com.cysanex.fid.android.analytics.data.analytics.models.BasketSizeAnalytics
import com.cysanex.fid.android.analytics.data.analytics.models.BasketTypeAnalytics
import com.cysanex.fid.android.analytics.data.analytics.models.CheckoutStepAnalytics

/**
 * begin_checkout.
 * Params custom : checkout_step, value, currency, panier_type, env_basketBusiness,
 * env_basketSize, items[].
 */
data class BeginCheckoutEvent(
    override val screenClass: String,
    override val screenName: String,
    val checkoutStep: CheckoutStepAnalytics,
    private val totalPrice: Float,
    val basketType: BasketTypeAnalytics?,
    val basketBusiness: BasketBusinessAnalytics?,
    val isMultiBasket: Boolean,
    val items: List<EcommerceItem>,
) : AnalyticsEvent {
    override val eventName = "begin_checkout"

    /**
     * A null basketType or basketBusiness becomes an empty string, so no map value is null.
     * env_basketSize is never empty: true for isMultiBasket picks MULTI and false picks SIMPLE.
     * Currency is always EUR, and each item is expanded through its own toParams.
     */
    override fun toAnalyticsParams(): Map<String, Any> = mapOf(
        "checkout_step" to checkoutStep.analyticsValue(),
        "value" to totalPrice,
        "currency" to "EUR",
        "panier_type" to (basketType?.analyticsValue() ?: ""),
        "env_basketBusiness" to (basketBusiness?.analyticsValue() ?: ""),
        "env_basketSize" to (if (isMultiBasket) BasketSizeAnalytics.MULTI else BasketSizeAnalytics.SIMPLE).analyticsValue(),
        "items" to items.map { it.toParams() },
    )

    /**
     * Uses the label BeginCheckout and lists every constructor value, including the private
     * totalPrice.
     */
    override fun toString(): String =
        "BeginCheckout(screenClass=$screenClass, screenName=$screenName, checkoutStep=$checkoutStep, " +
            "totalPrice=$totalPrice, basketType=$basketType, basketBusiness=$basketBusiness, " +
            "isMultiBasket=$isMultiBasket, items=$items)"
}
