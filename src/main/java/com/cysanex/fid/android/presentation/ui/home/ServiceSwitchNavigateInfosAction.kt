/*
 * Callback that pushes "serviceInfosDestination", the route the switch screen uses to open the
 * info screen.
 */
package com.cysanex.fid.android.presentation.ui.home

import androidx.navigation.NavHostController

class ServiceSwitchNavigateInfosAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate("serviceInfosDestination")
    }
}
