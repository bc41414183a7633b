/*
 * Up-navigation callback that pops the top entry of the given nav controller's back stack.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavHostController

internal class NavigateUpAction(
    private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        navController.popBackStack()
    }
}
