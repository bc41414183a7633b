package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavController

/**
 * subBasketId is fixed at construction and fills the route's subBasketId. The url goes to buildRoute exactly
 * as given, with no encoding here.
 */
internal class Step4UrlNavigation(
    private val navController: NavController,
    private val subBasketId: String
) : (String, Boolean, String?, String?, String?) -> Unit {
    override fun invoke(encodedUrl: String, isExpressPickup: Boolean, loyaltyAmountData: String?, orderId: String?, basketTypeForAnalytics: String?) {
        navController.navigate(
            CheckoutStep4.buildRoute(
                encodedUrl = encodedUrl,
                isExpressPickup = isExpressPickup,
                loyaltyAmountData = loyaltyAmountData,
                orderId = orderId,
                subBasketId = subBasketId,
                basketTypeForAnalytics = basketTypeForAnalytics
            )
        )
    }
}
