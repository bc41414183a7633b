/*
 * Navigation callback that builds the step 4 route from the values passed at call time plus the
 * sub-basket id fixed at construction, then navigates there.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.navigation.NavController

class NavigateToEncodedUrl(
    private val navController: NavController,
    private val subBasketId: String
) : (String, String?, String?, String?) -> Unit {
    override fun invoke(
        encodedUrl: String,
        loyaltyAmountData: String?,
        orderId: String?,
        basketTypeForAnalytics: String?
    ) {
        // The nullable arguments are handed to buildRoute unchanged.
        navController.navigate(
            route = CheckoutStep4Route.buildRoute(
                encodedUrl = encodedUrl,
                loyaltyAmountData = loyaltyAmountData,
                orderId = orderId,
                subBasketId = subBasketId,
                basketTypeForAnalytics = basketTypeForAnalytics
            )
        )
    }
}
