/*
 * Sets up the secret code screen's toolbar through the activity passed in at construction.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.components.toolbar.ToolBarSettings

internal class SecretCodeToolbarSetup(private val activity: BottomNavActivity) :
    (ToolBarSettings) -> Unit {

    override fun invoke(setup: ToolBarSettings) {
        // The left action navigates up with the activity's nav controller, read when the action
        // fires.
        setup.setLeftAction { activity.navController.navigateUp() }
        // The right action set is shown without the view-offers action.
        setup.setRightActionSet(showViewOffers = false)
    }
}
