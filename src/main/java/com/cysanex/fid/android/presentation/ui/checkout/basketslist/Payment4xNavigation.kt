/*
 * Function object that, when invoked, navigates the given controller to the "payment4x" route.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.navigation.NavController

internal class Payment4xNavigation(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigate("payment4x")
    }
}
