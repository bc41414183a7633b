/*
 * Describes the checkout step 4 route: ROUTE_PATTERN declares six path arguments, and buildRoute
 * fills them in the same order.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

data object CheckoutStep4 {
    const val ROUTE = "checkoutStep4"
    const val PAYMENT_URL_ARG = "paymentUrl"
    const val IS_EXPRESS_PICKUP_ARG = "isExpressPickup"
    const val LOYALTY_AMOUNT_DATA_ARG = "loyaltyAmountData"
    const val ORDER_ID_ARG = "orderId"
    const val SUB_BASKET_ID_ARG = "subBasketId"
    const val BASKET_TYPE_FOR_ANALYTICS_ARG = "basketTypeForAnalytics"

    const val ROUTE_PATTERN =
        "$ROUTE/{$PAYMENT_URL_ARG}/{$IS_EXPRESS_PICKUP_ARG}/{$LOYALTY_AMOUNT_DATA_ARG}/{$ORDER_ID_ARG}/{$SUB_BASKET_ID_ARG}/{$BASKET_TYPE_FOR_ANALYTICS_ARG}"

    fun buildRoute(
        encodedUrl: String,
        isExpressPickup: Boolean,
        loyaltyAmountData: String?,
        orderId: String?,
        subBasketId: String,
        basketTypeForAnalytics: String?
    ): String {
        // Nulls are interpolated as the text "null", and the boolean becomes "true" or "false". A
        // slash in any value adds a path segment and breaks the pattern match, so the URL must
        // arrive already encoded.
        return "$ROUTE/$encodedUrl/$isExpressPickup/$loyaltyAmountData/$orderId/$subBasketId/$basketTypeForAnalytics"
    }
}
