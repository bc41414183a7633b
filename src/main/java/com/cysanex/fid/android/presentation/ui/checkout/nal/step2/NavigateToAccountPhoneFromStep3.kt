/*
 * Wraps navigation to the account phone screen as a no-argument callback on the held controller.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.navigation.NavHostController

/**
 * Navigate to the account phone screen.
 */
internal class NavigateToAccountPhoneFromStep3(
    private val navController: NavHostController
) : () -> Unit by {
    /**
     * The route string is fetched from the default provider again on each call.
     */
    navController.navigate(AccountPhoneEvent.DefaultRouteProvider.route())
}
