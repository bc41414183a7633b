/*
 * Builds checkout step 1 by fetching its view model from the "checkoutStep1Al" back stack entry,
 * not the current one, and drawing CheckoutPhoneGraph inside oneAppTheme. Confirm-and-pay and back
 * pop the top entry, while the time-slot and payment actions open routes stacked directly on
 * "checkoutStep1Al".
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.ui.checkout.al.step1.CheckoutPhoneGraph
import com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1.CheckoutStep1ViewModelB

class CheckoutStep1Destination(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry
    ) {
        // The view model is scoped to the "checkoutStep1Al" back stack entry
        val parentEntry = remember(backStackEntry) {
            navController.getBackStackEntry("checkoutStep1Al")
        }
        // Every hiltViewModel call given this same entry returns one shared instance, which lives
        // until that entry leaves the back stack.
        val checkoutStep1ViewModel = hiltViewModel<CheckoutStep1ViewModelB>(parentEntry)
        oneAppTheme {
            CheckoutPhoneGraph(
                checkoutStep1ViewModelB = checkoutStep1ViewModel,
                isReadOnly = checkoutStep1ViewModel.booleanFlowB,
                onClickConfirmAndPay = { navController.popBackStack() },
                onClickModifyTimeSlot = {
                    navController.navigate("slotSet") {
                        popUpTo("checkoutStep1Al")
                    }
                },
                onClickChangePayment = {
                    navController.navigate(
                        Step3Route.createRoute(
                            false
                        )
                    ) {
                        popUpTo("checkoutStep1Al")
                    }
                },
                onBackClick = { navController.popBackStack() })
        }
    }
}
