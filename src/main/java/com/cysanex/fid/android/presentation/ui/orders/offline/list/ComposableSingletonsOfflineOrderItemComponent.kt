/*
 * Builds one fixed offline order model, including its nested detail parameters, and renders it
 * through the offline order item component with a click handler that does nothing.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.list

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrderDetailParam
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineModel

internal val `lambda-1759317073`: @Composable () -> Unit = @Composable {
    // The order's date and the detail's transaction date carry the same value here.
    val model = OrdersOfflineModel(
        name = "Example Store",
        address = "123 Example St, City",
        price = "89.23€",
        date = "2023-10-01",
        data = OrderDetailParam(
            storeId = "",
            receiptNumber = "",
            dateTransaction = "2023-10-01",
            dateTimeEmitted = "",
            orderDetailButton = "OrderDetails",
            downloadReceiptTitle = "Download Receipt",
        )
    )
    OfflineOrderItemComponent(
        order = model,
        onDetailClick = {}
    )
}
