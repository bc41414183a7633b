/*
 * Wraps one navController.popBackStack() call as a () -> Unit callback; the returned Boolean is
 * discarded.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.navigation.NavHostController

internal class NavigateToRootAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() { navController.popBackStack() }
}
