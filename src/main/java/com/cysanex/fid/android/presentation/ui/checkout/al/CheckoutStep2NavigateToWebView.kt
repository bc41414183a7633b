/*
 * Callback that opens the step-4 web payment screen. It combines the payment data passed on each
 * call with a sub-basket id fixed at construction into a single route.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavHostController

class CheckoutStep2NavigateToWebView(
    private val navController: NavHostController,
    private val subBasketId: String,
) : (String, Boolean, String?, String?, String?) -> Unit {
    /**
     * Two sub-basket ids are in play. The invoke argument goes into checkoutId, while the
     * constructor value, reached through the qualified this, fills subBasketId.
     */
    override fun invoke(

        encodedUrl: String,
        isMonetixPayment: Boolean,
        subBasketId: String?,
        iframeUrl: String?,
        html: String?,
    ) {
        navController.navigate(
            CheckoutStep4Route.buildRoute(
                loaderUrl = encodedUrl,
                isMonetixPayment = isMonetixPayment,
                checkoutId = subBasketId,
                iframeUrl = iframeUrl,
                subBasketId = this@CheckoutStep2NavigateToWebView.subBasketId,
                encodedHtmlBody = html,
            ),
        )
    }
}
