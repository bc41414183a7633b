/*
 * Function object that navigates to the secret code verification graph, with the loyalty card id
 * as a path segment.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.navigation.NavController

internal class SecretCodeVerificationNavigation(
    private val navController: NavController
) : (String) -> Unit {
    override fun invoke(loyaltyCardId: String) {
        // For example, id "123" yields the route "secretCodeVerificationGraph/123".
        navController.navigate("secretCodeVerificationGraph/${loyaltyCardId}")
    }
}
