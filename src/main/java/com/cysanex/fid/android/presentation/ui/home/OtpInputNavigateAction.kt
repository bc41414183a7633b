/*
 * Callback that pushes the "otpInput" route onto the given controller's back stack.
 */
package com.cysanex.fid.android.presentation.ui.home

import androidx.navigation.NavHostController

class OtpInputNavigateAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate("otpInput")
    }
}
