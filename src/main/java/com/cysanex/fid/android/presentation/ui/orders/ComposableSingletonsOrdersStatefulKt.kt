package com.cysanex.fid.android.presentation.ui.orders

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineListViewModel
import com.cysanex.fid.android.presentation.viewmodels.order.refont.model.OrdersOnlineItemModel
import com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel.OrderOnlineViewModel
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType

/** Static composable content used by the orders screen. */
object ComposableSingletonsOrdersStatefulKt {

    /** Orders screen with default state and no-op callbacks. */
    internal val lambda88223494: @Composable () -> Unit = {
        OrdersScreen(
            rememberModalBottomSheetState(),
            remember { SnackbarHostState() },
            hiltViewModel<OrderOnlineViewModel>(),
            hiltViewModel<OrderOfflineListViewModel>(),
            0,
            "",
            false,
            false,
            false,
            {},
            { _: String, _: OrderType -> },
            {},
            {},
            {},
            { _: String, _: OrderType, _: String, _: OrderStatus, _: String, _: String -> },
            {},
            {},
            {},
            {},
            {},
            {},
            { _: String, _: OrdersOnlineItemModel -> },
        )
    }

    /** Empty content. */
    internal val lambda571757185: @Composable () -> Unit = {}
}
