/*
 * Renders the payment confirmation step from navigation arguments, wiring its callbacks to the
 * fragment and to two view models scoped to the nested checkout graph. The payment URL and
 * sub-basket id must be present, while the other arguments are optional. A payment error fills the
 * confirmation view model with the error details, and a successful payment fills it with the
 * confirmation model, basket and pickup data; both paths then navigate to the confirmation route.
 * Going back first reports order completion when an order id is present, then pops the back stack.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.cysanex.fid.android.core.io.CheckoutPaymentResponseThrowable
import com.cysanex.fid.android.core.io.CheckoutResponseThrowable
import com.cysanex.fid.android.presentation.ui.checkout.al.screen.CheckoutStep4Stateful
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3.CheckoutStep3ViewModel
import resource.BasketInteractorMapper

class CheckoutStep2ConfirmationDestination(
    private val fragment: CheckoutStep2Fragment,
    private val navController: NavController
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        val paymentUrl = navBackStackEntry.arguments?.getString("paymentUrl")
        val subBasketId = navBackStackEntry.arguments?.getString("subBasketId")
        // Throws IllegalArgumentException when either required argument is missing, so the screen
        // never renders without a payment URL or sub-basket id.
        requireNotNull(paymentUrl)
        requireNotNull(subBasketId)
        // Falls back to false when the entry has no arguments bundle.
        val isExpressPickup =
            navBackStackEntry.arguments?.getBoolean("isExpressPickup")
                ?: false
        val loyaltyAmountData =
            navBackStackEntry.arguments?.getString("loyaltyAmountData")
        val orderId =
            navBackStackEntry.arguments?.getString("orderId")
        val basketTypeForAnalytics =
            navBackStackEntry.arguments?.getString("basketTypeForAnalytics")
        // View models are shared with the nested checkout graph
        val parentEntry = remember(navBackStackEntry) {
            // Throws IllegalArgumentException if the nested graph is not on the back stack;
            // remember keeps this lookup from repeating on every recomposition of the same entry.
            navController.getBackStackEntry("nestedGraph")
        }
        val checkoutStep3Vm = hiltViewModel<CheckoutStep3ViewModel>(parentEntry)
        val checkoutConfirmationVm =
            hiltViewModel<CheckoutConfirmationParamsViewModel>(parentEntry)
        // Any error shows the response description when the throwable is a
        // CheckoutResponseThrowable, otherwise its message, or an empty string if that is null;
        // only payment errors go on to the confirmation screen.
        CheckoutStep4Stateful(
            viewModel = CheckoutStep2Fragment.getStep4ViewModel(fragment),
            paymentUrl = paymentUrl,
            stepTitle = fragment.step4Params.title,
            stepSubtitle = fragment.step4Params.subtitle,
            ctaLabel = fragment.step4Params.buttonLabel,
            footerText = fragment.step4Params.footer,
            isExpressPickup = isExpressPickup,
            isExpressFamily = CheckoutStep2Fragment.getNavArgs(fragment).slotExpress,
            initialOrderId = orderId,
            basketTypeForAnalytics = basketTypeForAnalytics,
            onNextStep = OnNextStepAction(fragment, checkoutStep3Vm),
            onError = { e, isPaymentError ->
                fragment.errorDisplay.showError((if (e is CheckoutResponseThrowable) e.description else e.message) ?: "")
                if (isPaymentError) {
                    // The cast throws if isPaymentError is true for any other throwable type, so
                    // that flag must only accompany a CheckoutPaymentResponseThrowable.
                    val ce = e as CheckoutPaymentResponseThrowable
                    val code = ce.type
                    val errorCode = ce.code
                    // A null description falls back to the throwable's own message.
                    val errorMessage = ce.description ?: e.message
                    // Null when the basket state holds no data.
                    val basketType = BasketInteractorMapper.getData(
                        CheckoutStep2Fragment.getBasketViewModel(fragment).basketState.value
                    )?.type
                    val contextType = CheckoutStep2Fragment.getNavArgs(fragment).bundle

                    checkoutConfirmationVm.updateStateWithDefaults(
                        error = code,
                        statusCode = errorCode,
                        statusDescription = errorMessage,
                        basketType = basketType,
                        contextType = contextType
                    )
                    // Navigation comes after the state update so the confirmation screen finds the
                    // error details already set.
                    navController.navigate(CheckoutConfirmationRoute.route)
                }
            },
            onPaymentSuccess = { checkoutConfirmationModel ->
                val contextType = CheckoutStep2Fragment.getNavArgs(fragment).bundle
                val pickupType = checkoutStep3Vm.isOnSiteSelected()
                val pickingEligibility = BasketInteractorMapper.getData(
                    checkoutStep3Vm.loyaltyBalance.value
                )?.pickingEligibility
                val basketType = BasketInteractorMapper.getData(
                    CheckoutStep2Fragment.getBasketViewModel(fragment).basketState.value
                )?.type
                checkoutConfirmationVm.updateStateWithDefaults(
                    confirmationModel = checkoutConfirmationModel,
                    contextType = contextType,
                    subBasketId = subBasketId,
                    pickupType = pickupType,
                    basketType = basketType,
                    pickingEligibility = pickingEligibility
                )
                navController.navigate(CheckoutConfirmationRoute.route)
            },
            popBackStack = {
                orderId?.let {
                    // A null or blank order id skips the completion call and only pops the back
                    // stack.
                    if (it.isNotBlank()) {
                        CheckoutStep2Fragment.getStep4ViewModel(fragment)
                            .onOrderCompleted(orderId, loyaltyAmountData)
                    }
                }
                navController.popBackStack()
            }
        )
    }


}
