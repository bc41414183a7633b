/*
 * Callback passed as the switch screen's onOpenSwitch; it pops the top back stack entry.
 */
package com.cysanex.fid.android.presentation.ui.home

import androidx.navigation.NavHostController

class ServiceSwitchPopBackAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
