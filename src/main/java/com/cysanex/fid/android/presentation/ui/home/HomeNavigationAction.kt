package com.cysanex.fid.android.presentation.ui.home

import androidx.navigation.NavController

class HomeNavigationAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        // Pops entries above the existing home entry, then reuses it as the top entry.
        navController.navigate("homeDestination") {
            popUpTo("homeDestination")
            launchSingleTop = true
        }
    }
}
