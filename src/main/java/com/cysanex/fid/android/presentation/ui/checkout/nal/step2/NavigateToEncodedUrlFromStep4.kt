package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.navigation.NavHostController

/**
 * Navigate to the route built from the encoded URL after payment confirmation.
 */
internal class NavigateToEncodedUrlFromStep4(
    private val navController: NavHostController,
    private val subBasketId: String?
) : (
    encodedUrl: String,
    basketId: String?,
    orderId: String?,
    paymentId: String?
) -> Unit by { encodedUrl, basketId, orderId, paymentId ->
    navController.navigate(
        CheckoutStep4Route.buildRoute(
            encodedUrl,
            basketId,
            orderId,
            subBasketId,
            paymentId
        )
    )
}
