/*
 * Displays the offline orders list screen, backed by the offline order list view model. It
 * collects the view model's state as Compose state and reports one screen view on entry. It draws
 * the screen inside the M3 theme and routes retry, next-page, order and card events back to the
 * view model or to the caller's callbacks.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrderDetailParam
import com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineListViewModel

@Composable
fun OrdersOfflineStateful(
    viewModel: OrderOfflineListViewModel,
    onOfflineOrderClick: (OrderDetailParam) -> Unit,
    onLoyaltyCardClicked : (List<String>) -> Unit
) {
    // Each new state emitted by the view model causes recomposition, so the screen and the
    // callbacks below always see the latest value.
    val viewState by viewModel.viewState.collectAsState()

    // Report the screen view once when entering the composition
    LaunchedEffect(Unit) {
        viewModel.sendScreenView()
    }

    // The theme wraps only the screen content; the state collection and the screen-view effect sit
    // outside it.
    OneAppThemeM3 {
        // Order clicks go straight to the caller, while the card lambda reads the loyalty cards
        // from the collected state at click time.
        OrdersOfflineScreen(
            viewState = viewState,
            onRetry = { viewModel.retryOfflineOrders() },
            onLoadMore = { viewModel.loadNextPage() },
            onOrderClick = { orderDetailParam ->
                onOfflineOrderClick(orderDetailParam)
            },
            onCardClicked = { onLoyaltyCardClicked(viewState.loyaltyCards)}
        )
    }


}
