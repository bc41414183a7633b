/*
 * Builds the gift card payment destination. It reads the post-order substitution flag from the
 * entry arguments and takes view models scoped to the checkoutStep1Al back stack entry. It then
 * renders GiftCardPaymentStateful. On continue, it hands payment and sub-basket id to the
 * fragment's handleCheckoutStateFor, whose callback navigates to the route from
 * CheckoutStep4Route.buildRoute.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cysanex.fid.android.presentation.ui.checkout.al.state.GiftCardPaymentStateful
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3.CheckoutStep3ViewModel
import resource.data

internal class GiftCardPaymentNavContent(
    private val navController: NavHostController,
    private val fragment: CheckoutBasketsListFragment,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // getBoolean returns false for an absent key, and the elvis covers a null arguments
        // bundle, so either case reads as false.
        val isPostOrderSubstitution =
            backStackEntry.arguments?.getBoolean("isPostOrderSubstitution") ?: false

        // getBackStackEntry throws IllegalArgumentException when checkoutStep1Al is not on the
        // back stack, so this screen must be reached with that route below it; remember keyed on
        // backStackEntry reruns the lookup only when this entry changes.
        val checkoutStep1Entry = remember(backStackEntry) {
            navController.getBackStackEntry("checkoutStep1Al")
        }
        // Scoping both view models to the step 1 entry shares their instances with any destination
        // scoped to that same entry.
        val confirmationParamsViewModel: CheckoutConfirmationParamsViewModel =
            hiltViewModel(checkoutStep1Entry)
        val step3ViewModel: CheckoutStep3ViewModel = hiltViewModel(checkoutStep1Entry)

        // onContinue destructures its argument into payment and subBasketId and reads the loyalty
        // balance's value at tap time; the inner lambda's isPostOrderSubstitution parameter
        // shadows the local flag.
        GiftCardPaymentStateful(
            step3ViewModel = step3ViewModel,
            isPostOrderSubstitution = isPostOrderSubstitution,
            onGoToCGVFromBillingAddress = { navController.navigate("cgv") },
            navigateUp = { navController.w0() },
            onContinue = { (payment, subBasketId) ->
                fragment.handleCheckoutStateFor(
                    navController,
                    step3ViewModel,
                    confirmationParamsViewModel,
                    payment,
                    subBasketId,
                    step3ViewModel.loyaltyBalance.value.data()
                ) { encodedUrl, isPostOrderSubstitution, customerId, brandCustomerId, currency ->
                    navController.navigate(
                        CheckoutStep4Route.buildRoute(
                            encodedUrl,
                            isPostOrderSubstitution,
                            customerId,
                            brandCustomerId,
                            subBasketId,
                            currency
                        )
                    )
                }
            }
        )
    }
}
