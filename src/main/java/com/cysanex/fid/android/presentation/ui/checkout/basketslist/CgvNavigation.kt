/*
 * Function object that, when invoked, navigates the given controller to the "cgv" route.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.navigation.NavController

internal class CgvNavigation(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigate("cgv")
    }
}
