/*
 * Each invocation navigates the given controller to the "cgv" route.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavController

internal class NavigateToCgvAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigate("cgv")
    }
}
