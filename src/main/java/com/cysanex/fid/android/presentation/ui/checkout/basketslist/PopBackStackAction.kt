/*
 * Function object that pops the controller's back stack once per call, discarding the returned
 * result.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.navigation.NavController

internal class PopBackStackAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
