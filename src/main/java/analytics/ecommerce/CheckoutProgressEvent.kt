/*
 * Models the checkout_progress analytics event. It carries the same values as begin_checkout
 * except that basket size is passed directly. toAnalyticsParams converts them into the parameter
 * map.
 */
package analytics.ecommerce

import com.cysanex.fid.android.analytics.data.analytics.models.BasketBusinessAnalytics
import com.cysanex.fid.android.analytics.data.analytics.models.BasketSizeAnalytics
import com.cysanex.fid.android.analytics.data.analytics.models.BasketTypeAnalytics
import com.cysanex.fid.android.analytics.data.analytics.models.CheckoutStepAnalytics

/**
 * Only the screen fields and basketSize are public. The other values can be read only through
 * toAnalyticsParams and toString.
 */
data class CheckoutProgressEvent(
    override val screenClass: String,
    override val screenName: String,
    private val checkoutStep: CheckoutStepAnalytics,
    private val totalPrice: Float,
    private val basketType: BasketTypeAnalytics?,
    private val basketBusiness: BasketBusinessAnalytics?,
    val basketSize: BasketSizeAnalytics?,
    private val items: List<EcommerceItem>,
) : AnalyticsEvent {
    override val eventName = "checkout_progress"

    /**
     * Every nullable enum, basketSize included, falls back to an empty string. A missing size is
     * therefore sent as empty rather than defaulted to SIMPLE. Currency is always EUR.
     */
    override fun toAnalyticsParams(): Map<String, Any> = mapOf(
        "checkout_step" to checkoutStep.analyticsValue(),
        "value" to totalPrice,
        "currency" to "EUR",
        "panier_type" to (basketType?.analyticsValue() ?: ""),
        "env_basketBusiness" to (basketBusiness?.analyticsValue() ?: ""),
        "env_basketSize" to (basketSize?.analyticsValue() ?: ""),
        "items" to items.map { it.toParams() },
    )

    override fun toString(): String =
        "CheckoutProgress(screenClass=$screenClass, screenName=$screenName, checkoutStep=$checkoutStep, " +
            "totalPrice=$totalPrice, basketType=$basketType, basketBusiness=$basketBusiness, " +
            "basketSize=$basketSize, items=$items)"
}
