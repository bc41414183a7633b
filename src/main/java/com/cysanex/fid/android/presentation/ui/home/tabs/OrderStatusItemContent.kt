/*
 * Renders the order status row by reading the current basket and order states and passing them,
 * with the view model, to displayOrderStatus. The withdrawal and backdrop-expansion callbacks each
 * take a String and are handed through unchanged.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cysanex.fid.android.presentation.viewmodels.home.HomeEventState
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel
import com.cysanex.fid.android.presentation.viewmodels.home.HomeState

class OrderStatusItemContent(
    private val viewModel: HomePageViewModel,
    private val onOrderWithdrawalClick: (String) -> Unit,
    private val onExpandAdditionalOrderBackdrop: (String) -> Unit,
    private val basketState: State<HomeEventState>,
    private val orderState: State<HomeState>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Reading both State values here makes this row recompose whenever the basket or order
        // state changes.
        displayOrderStatus(
            viewModel = viewModel,
            basketState = basketState.value,
            orderState = orderState.value,
            onOrderWithdrawalClick = onOrderWithdrawalClick,
            onExpandAdditionalOrderBackdrop = onExpandAdditionalOrderBackdrop,
        )
    }
}
