package com.cysanex.fid.android.presentation.viewmodels.order.online

import com.cysanex.fid.android.presentation.ui.orders.online.OrderDetailItem

/** The rows of an online order's detail page, header first, as the mapper lays them out. */
data class OrderDetailsViewState(val items: List<OrderDetailItem>)
