/*
 * Renders the phone-update checkout screen and maps its callbacks onto navigation using the view
 * model and controller the caller supplies, keeping no state of its own. Confirm and back both pop
 * just the top back stack entry.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.cysanex.fid.android.presentation.ui.checkout.al.step1.CheckoutPhoneUpdateGraph
import com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1.CheckoutStep1ViewModelB

class CheckoutPhoneUpdateContent(
    private val checkoutStep1ViewModel: CheckoutStep1ViewModelB,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke() {
        CheckoutPhoneUpdateGraph(
            checkoutStep1ViewModelB = checkoutStep1ViewModel,
            isReadOnly = checkoutStep1ViewModel.booleanReadOnlyB,
            onClickConfirmPhone = { navController.popBackStack() },
            onClickModifyTimeSlot = {
                navController.navigate("slotSet") {
                    // popUpTo without inclusive removes the entries above "checkoutStep1Al" but
                    // keeps that entry, so the new screen sits directly on top of it.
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
