/*
 * Keeps the selected tab index of the orders screen as view state, starting with null for no
 * selection. ChangeSelectedTab is the only intent, and it publishes a new UiState only when the
 * requested tab differs from the current one.
 */
package com.cysanex.fid.android.presentation.viewmodels.order

import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.base.MviContract
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OrdersViewModel @Inject constructor() :
    BaseMVIViewModel<OrdersViewModel.UiState, OrdersViewModel.OrdersIntent>(
        OrdersViewModel.UiState(),
    ) {

    override suspend fun processIntent(intent: OrdersIntent) {
        when (intent) {
            is OrdersIntent.ChangeSelectedTab -> {
                val state = currentState
                // Example: with current tab 1, a request for 1 publishes nothing; with current
                // null, a request for 0 publishes UiState(0).
                if (state.selectedTab == null || state.selectedTab != intent.selectedTab) {
                    publishState(UiState(intent.selectedTab))
                }
            }
        }
    }

    data class UiState(val selectedTab: Int? = null) : MviContract.MviViewState

    sealed class OrdersIntent : MviContract.MviIntent {
        data class ChangeSelectedTab(val selectedTab: Int) : OrdersIntent()
    }
}
