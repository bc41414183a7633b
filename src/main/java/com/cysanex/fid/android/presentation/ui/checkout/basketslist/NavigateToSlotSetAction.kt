/*
 * Function object that navigates to the "slotSet" route each time it is invoked, usable wherever a
 * () -> Unit callback is expected.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.navigation.NavController

class NavigateToSlotSetAction(
    private val navController: NavController,
) : () -> Unit {

    override fun invoke() {
        navController.navigate("slotSet")
    }
}
