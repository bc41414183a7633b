/*
 * Composable content for the baskets-list destination. It reads the post-order-substitution flag,
 * takes both view models from the checkoutStep1Al back stack entry, and shows the ticket
 * restaurant payment screen. When that screen emits a confirmation state with a sub-basket id, the
 * fragment's checkout-state handler runs with the current basket. The handler's completion
 * callback builds a step 4 route from its results and navigates there.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import resource.BasketInteractorMapper
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.presentation.ui.checkout.al.state.ticketRestaurantPaymentStateful
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3.CheckoutStep3ViewModel

internal class BasketsListNavContent(private val navController: NavController, private val fragment: CheckoutBasketsListFragment) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
        // A missing arguments bundle yields false, and Bundle.getBoolean also returns false when
        // the key is absent.
        val isPostOrderSubstitution = backStackEntry.arguments?.getBoolean("isPostOrderSubstitution") ?: false
        // View models are shared with the step 1 graph entry
        val navGraphEntry = remember(backStackEntry) { navController.getBackStackEntry("checkoutStep1Al") }
        // The lookup is remembered per backStackEntry, so it runs once per entry, and it throws if
        // checkoutStep1Al is not on the back stack.
        val checkoutConfirmationParamsViewModel: CheckoutConfirmationParamsViewModel = hiltViewModel(navGraphEntry)
        val checkoutStep3ViewModel: CheckoutStep3ViewModel = hiltViewModel(navGraphEntry)

        ticketRestaurantPaymentStateful(
            model = checkoutStep3ViewModel,
            isPostOrderSubstitution = isPostOrderSubstitution,
            retryAction = { },
            backAction = { navController.navigateUp() }
        ) { (confirmation, subBasketId) ->
            CheckoutBasketsListFragment.handleCheckoutStateFor(
                fragment = fragment,
                navigationController = navController,
                model = checkoutStep3ViewModel,
                parametersModel = checkoutConfirmationParamsViewModel,
                state = confirmation,
                subBasketId = subBasketId,
                currentBasket = BasketInteractorMapper.dataOrNull(checkoutStep3ViewModel.loyaltyBalance.value) as Basket?
            ) { encodedUrl: String, success: Boolean, message: String?, monetization: String?, orderId: String? ->
                val route: String =
                    CheckoutStep4Route.buildRoute(encodedUrl, success, message, monetization, subBasketId, orderId)
                // subBasketId comes from the destructured confirmation state, not from the
                // callback's own parameters.
                navController.navigate(route)
            }
        }
    }
}
