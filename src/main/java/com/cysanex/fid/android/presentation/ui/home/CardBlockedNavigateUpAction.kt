/*
 * Navigate-up callback for the blocked card screen, with the same effect as the back action.
 */
package com.cysanex.fid.android.presentation.ui.home

import androidx.navigation.NavHostController

class CardBlockedNavigateUpAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
