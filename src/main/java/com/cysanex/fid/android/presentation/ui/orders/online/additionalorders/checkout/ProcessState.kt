/*
 * Starts collecting the view model's state stream in the receiver scope and feeds each state to
 * the checkout payment fragment.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

@Suppress("warnings")
internal fun CoroutineScope.collectUiState(
    viewModel: BaseMVIViewModel,
    fragment: CheckoutAdditionalOrdersPaymentFragment,
) {
    // launchIn returns its Job at once without suspending, and the collection lasts until the
    // receiver scope is cancelled.
    StateFlowCollector( viewModel.uiState, fragment).launchIn(this)
}
