/*
 * Composable destination for choosing a delivery slot. It takes the step 1 and checkout view
 * models from the "checkoutStep1Al" back stack entry and a slot list view model from the current
 * store owner, then renders SlotListStateful. Booking a slot emits SlotBooked on the checkout view
 * model before navigating to the step 3 route built with isAlBasket false. Going back just pops
 * this screen.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListViewModel
import com.cysanex.fid.android.presentation.ui.checkout.al.step1.SlotListStateful
import com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.CheckoutEvent2
import com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.CheckoutViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1.CheckoutStep1ViewModelB

@Composable
fun AnimatedVisibilityScope.SlotListDestination(
    currentEntry: NavBackStackEntry,
    navController: NavController
) {
    // Step 1 view models are shared through the step 1 back stack entry
    val parentEntry = remember(currentEntry) {
        navController.getBackStackEntry("checkoutStep1Al")
    }
    val parentViewModel: CheckoutStep1ViewModelB = hiltViewModel(parentEntry)
    val checkoutViewModel: CheckoutViewModel = hiltViewModel(parentEntry)
    // This view model's lifetime follows this destination rather than the step 1 entry, and a
    // missing store owner fails at once with an error.
    val slotListViewModel : SlotListViewModel = hiltViewModel( LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"))

    SlotListStateful(
        viewModel = parentViewModel,
        slotListViewModel = slotListViewModel,
        onNext = {
            checkoutViewModel.emitEvent(CheckoutEvent2.SlotBooked)
            val route = Step3Route.createRoute(isAlBasket = false)
            navController.navigate(route) {
                // Without inclusive, "checkoutStep1Al" stays but every entry above it, this slot
                // list included, is removed, so back from step 3 lands on step 1.
                popUpTo("checkoutStep1Al")
            }
        },
        onBack = { navController.popBackStack() }
    )
}
