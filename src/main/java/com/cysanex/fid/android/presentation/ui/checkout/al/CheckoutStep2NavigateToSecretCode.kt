/*
 * Callback that opens the secret code verification graph, appending the loyalty card id to the
 * route as a path segment.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavHostController

class CheckoutStep2NavigateToSecretCode(private val navController: NavHostController) : (String) -> Unit {
    override fun invoke(loyaltyCardId: String) {
        // For example, an id of "123" gives the route "secretCodeVerificationGraph/123".
        navController.navigate("secretCodeVerificationGraph/$loyaltyCardId")
    }
}
