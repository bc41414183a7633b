/*
 * Renders the second checkout step as a navigation destination; the class is itself the function
 * type a Compose navigation graph expects, taking the animation scope, back-stack entry, composer
 * and an int. On each invocation it passes the route's order id to the step-2 view model and
 * updates the enclosing basket fragment's step bar and back button. It then hands the stateful
 * screen one small callable object per UI action, each built from the checkout fragment and, where
 * it navigates, the nav controller.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cysanex.fid.android.core.extension.findFragmentOfType
import com.cysanex.fid.android.design.components.widgets.StepBarView
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.BasketAdditionalOrderFragment
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen.CheckoutStep2AdditionalOrderStateful

internal class CheckoutStep2Destination(
    private val fragment: CheckoutStep1AdditionalOrderFragment,
    private val navController: NavHostController
) : (
    AnimatedContentScope,
    NavBackStackEntry,
    Composer,
    Int
) -> Unit {

    override fun invoke(
        animatedContentScopeReceiver: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        ignored: Int
    ) {
        // A missing argument bundle or a missing key gives an empty order id instead of a failure.
        val checkoutStep2OrderId = navBackStackEntry.arguments?.getString("ARG_STEP_2_ORDER_ID") ?: ""

        // The id is set before the screen below reads the same view model.
        fragment.readCheckoutStep2ViewModel().setOrderId(checkoutStep2OrderId)

        // When no basket fragment is found, both calls are skipped through the null-safe calls.
        fragment.findFragmentOfType(BasketAdditionalOrderFragment::class.java).apply {
            this?.setCurrentStep(StepBarView.STEP.STEP_2)
            this?.setBackEnabled(false)
        }

        CheckoutStep2AdditionalOrderStateful(
            checkoutStep2ViewModel = fragment.readCheckoutStep2ViewModel(),
            onShowCgvDialog = ShowCgvDialogAction(fragment),
            setDltLoading = SetBasketLoadingState(fragment),
            onNavigateToSecretCodeVerification = NavigateToSecretCodeVerification(fragment, navController),
            onNavigateToGiftCardEpay = NavigateToGiftCardEpay(fragment, navController),
            onNavigateToTicketRestaurant = NavigateToTicketRestaurant(fragment, navController),
            onPaymentSelected = PaymentSelectedHandler(fragment),
            composer = composer
        )
    }
}
