/*
 * Behaves like NavigateToCgvAction: each invocation pushes the "cgv" route on the given
 * controller.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavController

internal class NavigateToCgvAction2(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigate("cgv")
    }
}
