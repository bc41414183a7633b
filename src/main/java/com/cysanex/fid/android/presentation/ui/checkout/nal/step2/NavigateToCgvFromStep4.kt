/*
 * A no-argument callback that navigates the held controller to the "cgv" route.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.navigation.NavHostController

/**
 * Navigate to the CGV screen.
 */
internal class NavigateToCgvFromStep4(
    private val navController: NavHostController
) : () -> Unit by {
    /**
     * The route must exactly match a registered destination.
     */
    navController.navigate("cgv")
}
