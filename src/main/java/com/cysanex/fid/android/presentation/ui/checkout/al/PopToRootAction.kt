/*
 * Clears the back stack down to the graph's start destination and keeps that destination itself on
 * screen.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavHostController

internal class PopToRootAction(
    private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        navController.popBackStack(navController.graph.startDestinationId, inclusive = false)
    }
}
