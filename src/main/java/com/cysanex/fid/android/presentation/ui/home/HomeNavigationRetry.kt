/*
 * Pops entries above home, then pushes a new home entry, as launchSingleTop is not set.
 */
package com.cysanex.fid.android.presentation.ui.home

import androidx.navigation.NavController

class HomeNavigationRetry(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigate("homeDestination") {
            popUpTo("homeDestination")
        }
    }
}
