/*
 * Composable entry for checkout step 1 of an additional order: it sets the parent basket
 * fragment's step bar to step 1 and shows it, then renders the stateful step-1 screen with the
 * fragment's view models and wires each screen callback to the nav controller or the fragment.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.cysanex.fid.android.app.extensions.expandBasketMixingBackdrop
import com.cysanex.fid.android.core.extension.findFragmentOfType
import com.cysanex.fid.android.design.components.widgets.StepBarView
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.BasketAdditionalOrderFragment
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen.CheckoutStep1AdditionalOrderStateful

@Composable
internal fun CheckoutStep1AdditionalOrderComposableRoute(
    fragment: CheckoutStep1AdditionalOrderFragment,
    navController: NavHostController
) {
    // This runs in the composable body, so it repeats on every recomposition; if no
    // BasketAdditionalOrderFragment is found, the step bar is left untouched.
    fragment.findFragmentOfType(BasketAdditionalOrderFragment::class.java)?.run {
        setStep(StepBarView.STEP.STEP_1)
        setStepIndicatorVisible(true)
    }

    // Step 2 receives the order id inside its route string, back pops this inner nav stack, and
    // product clicks are ignored.
    CheckoutStep1AdditionalOrderStateful(
        viewModel = fragment.checkoutStep1ViewModel,
        analyticsViewModel = fragment.checkoutStep1AnalyticsViewModel,
        onNavigateToStep2 = { orderId ->
            navController.navigate("checkoutAdditionalOrderStep2/$orderId")
        },
        onMixClick = { product ->
            expandBasketMixingBackdrop(fragment = fragment, product = product) {
                // Runs as the backdrop's completion callback, so the step-1 basket is reset only
                // after the clear action in the mixing backdrop.
                fragment.checkoutStep1ViewModel.resetBasketAfterClearAction()
            }
        },
        onBackPressed = { navController.popBackStack() },
        handleAnnounceAccessibility = { product, quantity ->
            fragment.showLimitMessage(product, quantity)
        },
        onProductClicked = { _, _ -> }
    )
}
