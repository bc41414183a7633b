/*
 * Pops the controller's top back stack entry and discards popBackStack's boolean result.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavController

internal class PopBackAction2(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
