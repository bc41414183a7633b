/*
 * Basic header variant that holds only the shared header model, without the marketplace seller or
 * delivery fields.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import com.cysanex.fid.android.presentation.ui.orders.online.model.OrderHeaderDetailsModel

internal data class OrderHeaderDetails(
    val orderHeaderDetailsModel: OrderHeaderDetailsModel
) : OrderDetailsHeader()
