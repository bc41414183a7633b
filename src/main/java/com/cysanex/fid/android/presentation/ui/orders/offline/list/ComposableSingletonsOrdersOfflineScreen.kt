/*
 * Five composable lambdas cover the offline orders list. One is a LazyItemScope item that shows a
 * small centered progress spinner. The other four render the full screen, each with a different
 * view state and no-op callbacks for back, search change, search clear and detail clicks. Those
 * screen variants use a default-constructed state, a success state with three orders while more
 * are loading, an empty state and an error state. Each screen lambda builds its own state object,
 * so none of them share state.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrderDetailParam
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineModel
import com.cysanex.fid.android.presentation.viewmodels.order.offline.OfflineOrderListState
import com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineListViewState

/**
 * Declared as a LazyItemScope extension, so it can only be invoked as item content inside a lazy
 * list; fillMaxWidth with center alignment keeps the 24 dp spinner horizontally centered within
 * the row.
 */
internal val `lambda-1883352090`: @Composable LazyItemScope.() -> Unit = @Composable {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // A 2 dp stroke in the design system primary color suits the reduced 24 dp size.
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = DsColor.primary,
            strokeWidth = 2.dp
        )
    }
}

internal val `lambda-1846399719`: @Composable () -> Unit = @Composable {
    // Relies entirely on the constructor defaults of the view state, so what this renders follows
    // whatever those defaults are.
    val mockState = OrderOfflineListViewState()
    OrdersOfflineScreen(
        state = mockState,
        onBackClick = {},
        onSearchQueryChange = {},
        onClearSearch = {},
        onDetailClick = {}
    )
}

internal val `lambda-1285728832`: @Composable () -> Unit = @Composable {
    // Three identical orders fill the success list, and isLoadingMore is true alongside an empty
    // loyalty card list, so the list content and the loading-more flag are exercised together.
    val mockState = OrderOfflineListViewState(
        orders = OfflineOrderListState.Success(
            listOf(
                OrdersOfflineModel(
                    name = "store name",
                    address = "store address",
                    price = "3.99",
                    date = "2023-10-01",
                    data = OrderDetailParam(
                        storeId = "123456789",
                        receiptNumber = "key",
                        dateTransaction = "2023-10-01",
                        dateTimeEmitted = "2023-10-01",
                        orderDetailButton = "",
                        downloadReceiptTitle = "Download",
                    )
                ),
                OrdersOfflineModel(
                    name = "store name",
                    address = "store address",
                    price = "3.99",
                    date = "2023-10-01",
                    data = OrderDetailParam(
                        storeId = "123456789",
                        receiptNumber = "key",
                        dateTransaction = "2023-10-01",
                        dateTimeEmitted = "2023-10-01",
                        orderDetailButton = "",
                        downloadReceiptTitle = "Download",
                    )
                ),
                OrdersOfflineModel(
                    name = "store name",
                    address = "store address",
                    price = "3.99",
                    date = "2023-10-01",
                    data = OrderDetailParam(
                        storeId = "123456789",
                        receiptNumber = "key",
                        dateTransaction = "2023-10-01",
                        dateTimeEmitted = "2023-10-01",
                        orderDetailButton = "",
                        downloadReceiptTitle = "Download",
                    )
                )
            )
        ),
        isLoadingMore = true,
        loyaltyCards = emptyList(),
    )
    OrdersOfflineScreen(
        state = mockState,
        onBackClick = {},
        onSearchQueryChange = {},
        onClearSearch = {},
        onDetailClick = {}
    )
}

internal val `lambda-259816586`: @Composable () -> Unit = @Composable {
    // Only the orders field is set, to the Empty state; all other fields keep their defaults.
    val mockState = OrderOfflineListViewState(orders = OfflineOrderListState.Empty)
    OrdersOfflineScreen(
        state = mockState,
        onBackClick = {},
        onSearchQueryChange = {},
        onClearSearch = {},
        onDetailClick = {}
    )
}

internal val `lambda-1302001701`: @Composable () -> Unit = @Composable {
    // Mirrors the empty case, with orders set to the Error state and every other field left at its
    // default.
    val mockState = OrderOfflineListViewState(orders = OfflineOrderListState.Error)
    OrdersOfflineScreen(
        state = mockState,
        onBackClick = {},
        onSearchQueryChange = {},
        onClearSearch = {},
        onDetailClick = {}
    )
}
