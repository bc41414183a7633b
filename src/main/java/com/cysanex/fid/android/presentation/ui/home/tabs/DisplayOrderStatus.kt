package com.cysanex.fid.android.presentation.ui.home.tabs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.ui.home.orderStatus.OrderStatusStateful
import com.cysanex.fid.android.presentation.viewmodels.home.HomeEventState
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel
import com.cysanex.fid.android.presentation.viewmodels.home.HomeState
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.findActivity

/**
 * The status of the customer's ongoing order (the first one's details, as the view model holds them): its store, slot
 * and step, with its number. The block opens the order history; its additional order opens the additional order's
 * backdrop. Without an ongoing order nothing is drawn. The basket's events change nothing here, and the block has no
 * withdrawal control, so [onOrderWithdrawalClick] is not called.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun displayOrderStatus(
    viewModel: HomePageViewModel,
    basketState: HomeEventState,
    orderState: HomeState,
    onOrderWithdrawalClick: (String) -> Unit,
    onExpandAdditionalOrderBackdrop: (String) -> Unit,
) {
    val order = (orderState as? HomeState.Order)?.homeOrderModel?.lastOrderModel ?: return
    val activity = LocalContext.current.findActivity() as? BottomNavActivity
    OrderStatusStateful(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        order = order,
        statusSeekBar = { Text(text = order.orderId, modifier = Modifier.padding(vertical = 8.dp)) },
        onBlockClick = { activity?.openOrderHistory() },
        onAdditionalOrderClick = { onExpandAdditionalOrderBackdrop(order.orderId) },
    )
}
