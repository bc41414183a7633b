package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.navigation.NavHostController

/**
 * Goes back one step with the given nav controller.
 */
private class NavigateUpAction(
    private val navController: NavHostController,
) : Function0<Unit> {
    /**
     * Each call acts on the controller given at construction.
     */
    override fun invoke() {
        navController.w0()
    }
}
