package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.navigation.NavController

/**
 * Action that leaves the checkout confirmation through the given [NavController].
 *
 * @param navController The [NavController] hosting the checkout confirmation.
 */
class NavigateUpAction (
    private val navController: NavController,
) : () -> Unit {

    /**
     * Keeps no other state; each call acts on the controller captured at construction.
     */
    override fun invoke() {
        navController.navigateUp()
    }
}
