/*
 * Function object that navigates to the ticket restaurant route, built from the post-order
 * substitution flag.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.compose.runtime.State
import androidx.navigation.NavController

internal class TicketRestaurantNavigation(
    private val navController: NavController,
    private val postOrderSubstitutionEnabled: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The state value is read on each call, so the route follows the flag's latest value.
        navController.navigate(
            TicketRestaurantRoute.INSTANCE.createRoute(postOrderSubstitutionEnabled.value)
        )
    }
}
