/*
 * Groups an offline order's store name, address, amount and date strings with its detail
 * parameters.
 */
package p9

import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrderDetailParam

data class OrdersOfflineModel(
    val orderStoreName: String,
    val orderStoreAddress: String,
    val orderAmount: String,
    val orderDate: String,
    val orderDetailParam: OrderDetailParam
)
