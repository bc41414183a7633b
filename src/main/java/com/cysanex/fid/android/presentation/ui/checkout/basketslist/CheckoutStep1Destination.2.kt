/*
 * Composable destination that gets a Hilt CheckoutStep1ViewModelB from the "checkoutStep1Al" back
 * stack entry. It then renders CheckoutStep1Content inside oneAppTheme with that view model and
 * the navigation controller.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1.CheckoutStep1ViewModelB

@Composable
fun AnimatedVisibilityScope.CheckoutStep1Destination(
    currentEntry: NavBackStackEntry,
    navController: NavController
) {
    // The view model is scoped to the step 1 back stack entry so it is shared across its screens
    val parentEntry = remember(currentEntry) { navController.getBackStackEntry("checkoutStep1Al") }
    // getBackStackEntry throws when the route is not on the back stack, so this screen must be
    // reached while "checkoutStep1Al" is still stacked.
    val sharedVM: CheckoutStep1ViewModelB = hiltViewModel(parentEntry)

    oneAppTheme {
        CheckoutStep1Content(
            viewModel = sharedVM,
            navController = navController
        )
    }
}
