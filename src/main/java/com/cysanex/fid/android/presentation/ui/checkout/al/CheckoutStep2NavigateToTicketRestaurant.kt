/*
 * Callback that navigates to the Ticket Restaurant screen. It builds the route from the post-order
 * substitution flag captured at construction.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavHostController
import com.cysanex.fid.android.presentation.ui.checkout.basketslist.TicketRestaurantRoute

class CheckoutStep2NavigateToTicketRestaurant(
    private val navController: NavHostController,
    private val isPostOrderSubstitutionEnabled: Boolean,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(TicketRestaurantRoute.INSTANCE.createRoute(isPostOrderSubstitutionEnabled))
    }
}
