/*
 * Callback used as the info screen's onBack; it pops the top back stack entry.
 */
package com.cysanex.fid.android.presentation.ui.home

import androidx.navigation.NavHostController

class ServiceInfosPopBackAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
