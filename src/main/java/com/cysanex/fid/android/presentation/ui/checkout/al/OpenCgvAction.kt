/*
 * Opens the destination registered under the route "cgv" on the given nav controller.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavHostController

internal class OpenCgvAction(
    private val navController: NavHostController
) : () -> Unit {


    override fun invoke() {
        navController.navigate("cgv")
    }
}
