/*
 * Builds the Compose content for one navigation destination from its back-stack arguments: two
 * required strings plus optional flags, amounts and ids. Three view models are taken from the
 * "checkoutStep1Al" back-stack entry rather than this destination, so their state is shared with
 * other screens on that entry. The screen is a CheckoutStep4Stateful inside oneAppTheme, fed with
 * URLs from the fragment's environment. Its callbacks write results into the confirmation params
 * view model before navigating to "checkoutConfirmation", or update the loyalty amount and pop the
 * back stack.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.cysanex.fid.android.core.io.CheckoutPaymentResponseThrowable
import com.cysanex.fid.android.core.io.CheckoutResponseThrowable
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.ui.checkout.al.screen.CheckoutStep4Stateful
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1.CheckoutStep1ViewModelB
import com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3.CheckoutStep3ViewModel
import resource.BasketInteractorMapper

class CheckoutBasketsListFragmentRoute(
    private val navController: NavController,
    private val fragment: CheckoutBasketsListFragment,
) {

    /**
     * The suppressed check concerns looking up a back-stack entry during composition; the lookup
     * below is wrapped in remember keyed on this entry.
     */
    @SuppressLint("UnrememberedGetBackStackEntry")
    @Composable
    operator fun AnimatedContentScope.invoke(navBackStackEntry: NavBackStackEntry) {
        // A missing arguments bundle or a missing "paymentUrl" or "subBasketId" throws
        // IllegalArgumentException during composition, while the other arguments fall back to
        // false or null.
        val paymentUrl = navBackStackEntry.arguments?.getString("paymentUrl") ?: throw IllegalArgumentException("Required value was null.")
        val subBasketId = navBackStackEntry.arguments?.getString("subBasketId") ?: throw IllegalArgumentException("Required value was null.")
        val isExpressPickup = navBackStackEntry.arguments?.getBoolean("isExpressPickup") ?: false
        val loyaltyAmountData = navBackStackEntry.arguments?.getString("loyaltyAmountData")
        val orderIdArg = navBackStackEntry.arguments?.getString("orderId")
        val analyticsBasketType = navBackStackEntry.arguments?.getString("basketTypeForAnalytics")

        // The entry is resolved once per navBackStackEntry and reused across recompositions;
        // NavController throws if "checkoutStep1Al" is not on the back stack.
        val navBackStackEntryForViewModel = remember(navBackStackEntry) {
            navController.getBackStackEntry("checkoutStep1Al")
        }
        // Scoping to that entry returns the same view model instances that other destinations
        // scoped to it already hold.
        val checkoutStep1ViewModelB = hiltViewModel<CheckoutStep1ViewModelB>(navBackStackEntryForViewModel)
        val checkoutStep3ViewModel = hiltViewModel<CheckoutStep3ViewModel>(navBackStackEntryForViewModel)
        val checkoutConfirmationParamsViewModel = hiltViewModel<CheckoutConfirmationParamsViewModel>(navBackStackEntryForViewModel)

        // Because loyaltyBalance is collected as state, basket and basketType are recomputed on
        // each recomposition, and the lambdas below capture the basketType from the latest one.
        val basketResult by checkoutStep3ViewModel.loyaltyBalance.collectAsState()
        val basket = BasketInteractorMapper.mapToBasket(basketResult)
        val basketType = basket?.basketType
        val slotExpress by checkoutStep1ViewModelB.expressSlotFlow.collectAsState()

        oneAppTheme {
            CheckoutStep4Stateful(
                checkoutBasketsListFragmentViewModel = fragment.viewModel,
                paymentUrl = paymentUrl,
                loyaltyBaseUrl = fragment.appEnvironment.loyaltyUrl,
                loyaltyApiUrl = fragment.appEnvironment.loyaltyApiUrl,
                savingsBaseUrl = fragment.appEnvironment.fidUrl,
                carrefourCdnUrl = fragment.appEnvironment.carrefourUrl,
                isExpressPickup = isExpressPickup,
                slotExpress = slotExpress,
                loyaltyAmount = loyaltyAmountData,
                basketType = analyticsBasketType,
                refreshBasketAction = CheckoutBasketsListFragmentBasketRefreshAction(
                    fragment = fragment,
                    checkoutStep3ViewModel = checkoutStep3ViewModel,
                ),
                onError = { throwable, paymentFailed ->
                    // Get the error message - use specific message for CheckoutResponseThrowable
                    val errorMessage = if (throwable is CheckoutResponseThrowable) {
                        // A CheckoutResponseThrowable reports its response message, any other
                        // throwable its own message, and a null result is tracked as an empty
                        // string.
                        throwable.getResponseMessage()
                    } else {
                        throwable.message
                    }

                    // Track error with correct message
                    fragment.checkoutConfirmationAnalytics.trackError(errorMessage ?: "")

                    // Only navigate for payment errors
                    if (paymentFailed) {
                        // With paymentFailed set, the throwable is read as a
                        // CheckoutPaymentResponseThrowable to supply the failure type and payment
                        // message.
                        val paymentThrowable = throwable as CheckoutPaymentResponseThrowable
                        // orderResponseMessage falls back to the throwable's plain message when
                        // the response message is null.
                        checkoutConfirmationParamsViewModel.updateStateWithDefaults(
                            paymentFailureReason = paymentThrowable.getErrorType(),
                            paymentResponseMessage = paymentThrowable.getPaymentMessage(),
                            orderResponseMessage = paymentThrowable.getResponseMessage() ?: throwable.message,
                            basketType = basketType,
                        )
                        // Errors without paymentFailed are only tracked and leave the user on this
                        // screen.
                        navController.navigate("checkoutConfirmation")
                    }
                },
                onSuccess = { orderConfirmationModel ->
                    val isOnSiteClickAndCollect = checkoutStep3ViewModel.isOnSiteSelected()

                    val currentBasket = BasketInteractorMapper.mapToBasket(checkoutStep3ViewModel.loyaltyBalance.value)
                    val basketPickingEligibility = currentBasket?.pickingEligibility
                    checkoutConfirmationParamsViewModel.updateStateWithDefaults(
                        orderConfirmationModel = orderConfirmationModel,
                        basketType = basketType,
                        subBasketId = subBasketId,
                        isOnSiteClickAndCollect = isOnSiteClickAndCollect,
                        basketPickingEligibility = basketPickingEligibility,
                    )

                    navController.navigate("checkoutConfirmation")
                },
                onNavigateBackWithLoyalty = {
                    if (!orderIdArg.isNullOrBlank()) {
                        // The update runs only for a non-blank order id, passing loyaltyAmountData
                        // even when it is null; the back stack is popped in both cases.
                        fragment.viewModel.updateLoyaltyAmount(orderIdArg, loyaltyAmountData)
                    }
                    navController.popBackStack()
                }
            )
        }
    }
}
