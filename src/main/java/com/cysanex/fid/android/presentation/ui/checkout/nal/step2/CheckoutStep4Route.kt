/*
 * Defines the navigation route for checkout step 4 as a name followed by five slash-separated path
 * arguments.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

/**
 * Navigation route for checkout step 4 and its arguments.
 */
data object CheckoutStep4Route {

    const val routeName = "checkoutStep4"

    const val paymentUrlArg = "paymentUrl"
    const val loyaltyAmountDataArg = "loyaltyAmountData"
    const val orderIdArg = "orderId"
    const val subBasketIdArg = "subBasketId"
    const val basketTypeForAnalyticsArg = "basketTypeForAnalytics"

    /**
     * Placeholder order must match the value order in buildRoute, since path arguments are matched
     * by position.
     */
    const val routePattern = "$routeName/{$paymentUrlArg}/{$loyaltyAmountDataArg}/{$orderIdArg}/{$subBasketIdArg}/{$basketTypeForAnalyticsArg}"

    fun buildRoute(
        encodedUrl: String,
        loyaltyAmountData: String?,
        orderId: String?,
        subBasketId: String,
        basketTypeForAnalytics: String?
    ): String {
        // Values are inserted unchanged and nulls become the text null: (u, null, 7, b, null)
        // gives checkoutStep4/u/null/7/b/null.
        return "$routeName/$encodedUrl/$loyaltyAmountData/$orderId/$subBasketId/$basketTypeForAnalytics"
    }

    override fun toString(): String = "CheckoutStep4"
}
