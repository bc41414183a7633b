package com.cysanex.fid.android.presentation.ui.checkout.al

/**
 * Destination route for Checkout Step 4.
 *
 * Declared as a `data object` singleton.
 */
data object CheckoutStep4 {
    private const val route = "checkoutStep4"

    /**
     * Navigation argument keys for paymentUrl, isExpressPickup, loyaltyAmountData, orderId, subBasketId, and basketTypeForAnalytics
     */
    const val paramPaymentUrl = "paymentUrl"
    const val paramIsExpressPickup = "isExpressPickup"
    const val paramLoyaltyAmountData = "loyaltyAmountData"
    const val paramOrderId = "orderId"
    const val paramSubBasketId = "subBasketId"
    const val paramBasketTypeForAnalytics = "basketTypeForAnalytics"

    /**
     * Route pattern with navigation argument placeholders.
     */
    const val routeWithParams = "$route/{$paramPaymentUrl}/{$paramIsExpressPickup}/{$paramLoyaltyAmountData}/{$paramOrderId}/{$paramSubBasketId}/{$paramBasketTypeForAnalytics}"

    /**
     * Helper function to build route with actual arguments.
     * Null arguments are written as "null".
     *
     * @param encodedUrl Encoded payment URL
     * @param isExpressPickup Boolean indicating if this is express pickup flow
     * @param loyaltyAmountData Loyalty amount data, or null
     * @param orderId Order ID, or null
     * @param subBasketId Sub-basket ID
     * @param basketTypeForAnalytics Basket type for analytics, or null
     * @return Complete route string
     */
    fun buildRoute(
        encodedUrl: String,
        isExpressPickup: Boolean,
        loyaltyAmountData: String?,
        orderId: String?,
        subBasketId: String,
        basketTypeForAnalytics: String?
    ): String {
        // Segment order must match routeWithParams. Null values become the literal text "null".
        // encodedUrl must already be encoded so a "/" cannot add an extra segment. For example,
        // ("a", true, null, "42", "s1", null) gives "checkoutStep4/a/true/null/42/s1/null".
        return "$route/$encodedUrl/$isExpressPickup/$loyaltyAmountData/$orderId/$subBasketId/$basketTypeForAnalytics"
    }
}
