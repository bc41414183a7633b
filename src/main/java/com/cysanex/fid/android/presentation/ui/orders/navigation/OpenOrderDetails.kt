package com.cysanex.fid.android.presentation.ui.orders.navigation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrderDetailParam
import com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel.OrderOnlineViewModel

/**
 * Opens order details if not already opened.
 *
 * @param orderToOpen The order to open, or null if no order should be opened
 * @param orderOnlineViewModel The ViewModel managing order state
 * @param navController The navigation controller
 * @param orderOpened State to track if an order has been opened
 * @param selectedTabForDetails State to store the selected tab for details view
 */
fun openOrderDetails(
    orderToOpen: OrderDetailParam?,
    orderOnlineViewModel: OrderOnlineViewModel,
    navController: NavController,
    orderOpened: MutableState<Boolean>,
    selectedTabForDetails: MutableState<OrdersTab>
) {
    val order = orderToOpen ?: return
    // Guard against opening twice when this is called again; every call is ignored until
    // orderOpened is set back to false.
    if (orderOpened.value) return
    
    // Always open in RECEIPT tab
    val tabToShow = OrdersTab.RECEIPT
    
    selectedTabForDetails.value = tabToShow
    orderOnlineViewModel.setSelectedTab(tabToShow)
    
    navController.navigate(OrdersRoutes.OrderOfflineDetails(order))
    // Set only after navigate returns, so if navigation throws, a later call can still retry.
    orderOpened.value = true
}
