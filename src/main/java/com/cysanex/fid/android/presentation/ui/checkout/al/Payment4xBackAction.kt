/*
 * Pops the top back stack entry. Payment4xDestination uses it as the back-press callback.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavController

internal class Payment4xBackAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
