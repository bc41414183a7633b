/*
 * Runs an order refund as four screens (product selection, reason, recap, confirmation) that all
 * share one view model. The order's products are loaded when the graph enters composition. Screens
 * report user actions through the view model, and a single collector turns its events into forward
 * navigation or an error snackbar. The first and last screens leave the flow through onBack, while
 * the two middle screens pop back one step.
 */
package com.cysanex.fid.android.presentation.ui.orders.refund

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.presentation.ui.orders.refund.compose.screens.RefundConfirmationStateful
import com.cysanex.fid.android.presentation.ui.orders.refund.compose.screens.RefundProductSelectionStateful
import com.cysanex.fid.android.presentation.ui.orders.refund.compose.screens.RefundReasonScreenStateful
import com.cysanex.fid.android.presentation.ui.orders.refund.compose.screens.RefundRecapStateful
import com.cysanex.fid.android.presentation.viewmodels.order.refund.OrderRefundEvent
import com.cysanex.fid.android.presentation.viewmodels.order.refund.OrderRefundViewModel
import com.cysanex.fid.android.shared.app.event.SnackbarEvent
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle

/**
 * Navigation graph for the refund flow
 *
 * @param orderId The ID of the order to be refunded
 * @param snackbarEventBus Event bus for snackbar messages
 * @param onBack Callback to navigate back
 */
@Composable
fun RefundOrderGraph(
    orderId: String,
    snackbarEventBus: SnackbarEventBus,
    onBack: () -> Unit
) {
    // Created outside the NavHost and passed to every destination, so state from earlier steps is
    // still there on later screens.
    val refundOrderViewModel: OrderRefundViewModel = hiltViewModel()

    // Keyed on orderId, so the fetch runs once on entry and again only if the order changes, not
    // on recomposition.
    LaunchedEffect(orderId) {
        refundOrderViewModel.getRefundOrderProductsByOrderId(orderId)
    }
    val navController = rememberNavController()
    // Read here because a composition local cannot be read inside the event handler below, which
    // needs it to resolve the error string.
    val context = LocalContext.current


    // Each navigate pushes the next step onto the back stack, so popping from it returns to the
    // step before.
    refundOrderViewModel.events.LaunchedEffectWithLifecycle {
        when (it) {
            OrderRefundEvent.ValidateProductsSelection.INSTANCE -> navController.navigate(RefundOrderRoute.RefundReason)
            OrderRefundEvent.SubmitRefundReasons.INSTANCE -> navController.navigate(RefundOrderRoute.RefundRecap)
            OrderRefundEvent.RefundSubmitSuccess.INSTANCE -> navController.navigate(RefundOrderRoute.RefundConfirmation)
            // A submit error does not change the back stack, so the current screen stays shown
            // with the snackbar.
            OrderRefundEvent.RefundSubmitError.INSTANCE -> snackbarEventBus.postSnackbar(
                SnackbarEvent(
                    message = context.getString(R.string.refund_submit_generic_error),
                    variant = Variant.Error
                )
            )
        }
    }

    NavHost(
        navController = navController,
        startDestination = RefundOrderRoute.RefundProductSelection
    ) {
        composable<RefundOrderRoute.RefundProductSelection> {
            RefundProductSelectionStateful(
                viewModel = refundOrderViewModel,
                onBackClicked = { onBack() }
            )
        }
        composable<RefundOrderRoute.RefundReason> {
            RefundReasonScreenStateful(refundOrderViewModel) {
                navController.popBackStack()
            }
        }
        composable<RefundOrderRoute.RefundRecap> {
            RefundRecapStateful(refundOrderViewModel) {
                navController.popBackStack()
            }
        }
        // Leaves through onBack instead of popping, so back from confirmation does not reopen the
        // recap.
        composable<RefundOrderRoute.RefundConfirmation> {
            RefundConfirmationStateful(refundOrderViewModel, onBackToOrderClicked = { onBack() })
        }
    }
}
