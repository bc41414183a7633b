/*
 * Opens the secret code verification graph, putting the loyalty card id into the route path as
 * given, without escaping.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.navigation.NavHostController

internal class SecretCodeVerificationAction(private val navController: NavHostController) : (String) -> Unit {

    override fun invoke(loyaltyCardId: String) {
        navController.navigate("secretCodeVerificationGraph/$loyaltyCardId")
    }
}
