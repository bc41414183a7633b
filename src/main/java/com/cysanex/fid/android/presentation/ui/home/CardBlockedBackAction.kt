/*
 * Back callback for the blocked card screen; it calls navigateUp on the controller.
 */
package com.cysanex.fid.android.presentation.ui.home

import androidx.navigation.NavHostController

class CardBlockedBackAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
