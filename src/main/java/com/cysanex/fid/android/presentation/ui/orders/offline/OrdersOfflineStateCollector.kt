/*
 * Starts rendering the view model's state into the fragment within the receiver scope and returns
 * at once without suspending.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline

import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

internal fun CoroutineScope.collectOrdersOfflineState(
    viewModel: BaseMVIViewModel<*, *, *>,
    fragment: OrdersOfflineDetailsFragment
) {
    // Because launchIn ties the collection to this scope, cancelling the scope stops the
    // rendering.
    OrdersOfflineStateFlow(
        delegate = viewModel.uiState,
        fragment = fragment
    ).launchIn(this)
}
