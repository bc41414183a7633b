/*
 * Defines the navigation route for the fourth checkout step as a pattern with one placeholder per
 * argument, plus a builder that fills the same six segments in the same order. The pattern and the
 * builder must be changed together whenever an argument is added, removed or reordered.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1

data object CheckoutStep4Route {
    const val STEP_NAME = "checkoutStep4"

    const val PAYMENT_URL = "paymentUrl"
    const val IS_EXPRESS_PICKUP = "isExpressPickup"
    const val LOYALTY_AMOUNT_DATA = "loyaltyAmountData"
    const val ORDER_ID = "orderId"
    const val SUB_BASKET_ID = "subBasketId"
    const val BASKET_TYPE_FOR_ANALYTICS = "basketTypeForAnalytics"

    // Route pattern with one placeholder per argument
    const val ROUTE_PATTERN = "$STEP_NAME/" +
            "{$PAYMENT_URL}/" +
            "{$IS_EXPRESS_PICKUP}/" +
            "{$LOYALTY_AMOUNT_DATA}/" +
            "{$ORDER_ID}/" +
            "{$SUB_BASKET_ID}/" +
            "{$BASKET_TYPE_FOR_ANALYTICS}"

    /**
     * Joins the values with slashes in pattern order; a null argument is interpolated as the text
     * null, and encodedUrl is inserted unchanged.
     */
    fun buildRoute(
        encodedUrl: String,
        isExpressPickup: Boolean,
        loyaltyAmountData: String?,
        orderId: String?,
        subBasketId: String,
        basketTypeForAnalytics: String?
    ): String {
        return "$STEP_NAME/" +
                "$encodedUrl/" +
                "$isExpressPickup/" +
                "$loyaltyAmountData/" +
                "$orderId/" +
                "$subBasketId/" +
                "$basketTypeForAnalytics"
    }

    override fun toString(): String = "CheckoutStep4"
}
