/*
 * Defines a four-argument navigation route pattern and builds concrete routes that match it.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

private data object CheckoutStep4 {

    const val paramPaymentUrl = "paymentUrl"
    const val paramLoyaltyAmountData = "loyaltyAmountData"
    const val paramOrderId = "orderId"
    const val paramBasketTypeForAnalytics = "basketTypeForAnalytics"

    private const val baseRoute = "checkoutStep4"

    /**
     * Each braced placeholder takes one path segment, and buildRoute must fill them in this same
     * order.
     */
    const val route =
        "$baseRoute/{$paramPaymentUrl}/{$paramLoyaltyAmountData}/{$paramOrderId}/{$paramBasketTypeForAnalytics}"

    /**
     * A null argument becomes the text "null" in its segment.
     */
    fun buildRoute(
        encodedUrl: String,
        loyaltyAmountData: String?,
        orderId: String?,
        basketType: String?
    ): String = "$baseRoute/$encodedUrl/$loyaltyAmountData/$orderId/$basketType"
}
