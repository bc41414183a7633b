/*
 * Builds the payment step of the non-food checkout from a navigation entry. It reads the route's
 * arguments, fetches two view models scoped to graph entries, and hands the payment page URLs and
 * callbacks to the shared step 4 screen. A successful payment and a refused one both write into
 * the confirmation view model scoped to the nal graph before navigating to the confirmation route,
 * so that screen finds its state already set. Other checkout errors stay on this screen as an
 * error notification. Back cancels a pending loyalty payment before popping.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.cysanex.fid.android.presentation.ui.checkout.al.screen.CheckoutStep4Stateful
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.NonFoodCheckoutStep3ViewModel
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.core.io.CheckoutPaymentResponseThrowable
import com.cysanex.fid.android.core.io.CheckoutResponseThrowable
import com.cysanex.fid.android.shared.extension.showNotification
import resource.dataOrNull

/**
 * Holds the fragment for its step 4 view model, environment URLs and notifications; the graph
 * builder is only passed on to the fragment's confirmation setup.
 */
internal class NonFoodCheckoutStep2PaymentRoute(
    private val fragment: NonFoodCheckoutStep2Fragment,
    private val navigation: NavGraphBuilder,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // This argument is mandatory: if the entry lacks paymentUrl, requireNotNull throws
        // IllegalArgumentException during composition.
        val paymentUrl =
            requireNotNull(navBackStackEntry.arguments?.getString("paymentUrl"))

        // Also mandatory; it goes into the confirmation state on both success and refusal.
        val subBasketId =
            requireNotNull(navBackStackEntry.arguments?.getString("subBasketId"))
        // This and the next two arguments are optional and may be null; orderId decides whether
        // back cancels a loyalty payment.
        val loyaltyAmountData = navBackStackEntry.arguments?.getString("loyaltyAmountData")
        val orderId = navBackStackEntry.arguments?.getString("orderId")
        val basketTypeForAnalytics = navBackStackEntry.arguments?.getString("basketTypeForAnalytics")

        // Obtains the step 3 view model scoped to the nested graph so it shares state with that flow
        val nestedGraphRoute = remember(navBackStackEntry) {
            navController.getBackStackEntry("nestedGraph")
        }
        val navBackStackEntryViewModel = hiltViewModel<NonFoodCheckoutStep3ViewModel>(nestedGraphRoute)

        // Keyed on the entry, so the lookup runs once per entry; getBackStackEntry throws if no
        // nalGraph entry is on the back stack.
        val nalGraphRoute = remember(navBackStackEntry) {
            navController.getBackStackEntry("nalGraph")
        }
        val confirmationNavBackStackEntryViewModel = hiltViewModel<CheckoutConfirmationParamsViewModel>(nalGraphRoute)

        // Read from the step 3 basket on each composition; it is null when that resource holds no
        // data, which leaves every basketType below null. On success, the confirmation keeps its
        // own basketType and takes the paid basket's type only when its own is null.
        val paidBasket = navBackStackEntryViewModel.basket.value.dataOrNull()
        CheckoutStep4Stateful(
            viewModel = fragment.checkoutStep4ViewModel,
            redirectionUrl = paymentUrl,
            sdpBaseUrl = fragment.appEnvironment.successUrl(),
            sdpConfirmBaseUrl = fragment.appEnvironment.paymentPageUrl(),
            cancelPaypalPaymentUrl = fragment.appEnvironment.cancelPaypalPaymentUrl,
            payment4xConfirmationUrl = fragment.appEnvironment.payment4xConfirmationUrl,
            isExpressPickup = false,
            slotExpress = null,
            loyaltyAmountData = loyaltyAmountData,
            basketTypeForAnalytics = basketTypeForAnalytics,
            onTagAddPaymentInfo = {},
            onPaymentError = { throwable, isPaymentError ->
                // A refused payment shows the confirmation's payment error; it reads the order's id from the message.
                if (isPaymentError && throwable is CheckoutPaymentResponseThrowable) {
                    // The state is written before navigating, so the confirmation screen, which
                    // reads the same nalGraph-scoped view model, opens with the error already set.
                    confirmationNavBackStackEntryViewModel.updateState(
                        paymentErrorType = throwable.errorType,
                        paymentMethod = throwable.paymentMethod,
                        errorMessage = orderId,
                        basketType = paidBasket?.type,
                        isNonFoodOrder = true,
                        subBasketId = subBasketId,
                    )
                    navController.navigate(CheckoutConfirmationRoute.route)
                } else if (throwable is CheckoutResponseThrowable) {
                    // This branch also catches a payment error that is not a
                    // CheckoutPaymentResponseThrowable but is a CheckoutResponseThrowable; any
                    // other throwable shows nothing.
                    fragment.showNotification(NotificationComponent.Variant.ERROR, throwable.errorMessage)
                }
            },
            onPaymentSuccess = { orderConfirmation ->
                confirmationNavBackStackEntryViewModel.updateState(
                    orderConfirmation = orderConfirmation.copy(basketType = orderConfirmation.basketType ?: paidBasket?.type),
                    basketType = paidBasket?.type,
                    isNonFoodOrder = true,
                    subBasketId = subBasketId,
                )
                navController.navigate(CheckoutConfirmationRoute.route)
            },
            onBackPressed = {
                if (orderId != null && orderId.isNotBlank()) {
                    // A blank id skips the cancel: for orderId "  " only popBackStack runs.
                    fragment.checkoutStep4ViewModel.cancelLoyaltyPayment(orderId, loyaltyAmountData)
                }
                navController.popBackStack()
            },
        )
        // Runs on every composition of this route, after the step 4 screen is set up, with the
        // builder and controller given at construction.
        fragment.navigateToCheckoutConfirmation(navigation, navController)
    }
}
