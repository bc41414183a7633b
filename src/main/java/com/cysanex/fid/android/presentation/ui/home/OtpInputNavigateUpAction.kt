/*
 * Callback that calls navigateUp on the given controller, leaving the current destination.
 */
package com.cysanex.fid.android.presentation.ui.home

import androidx.navigation.NavHostController

class OtpInputNavigateUpAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
