/*
 * Holds the order id and a non-null order type for a cancel dialog.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.view

import com.cysanex.fid.android.shared.domain.models.OrderType

data class CancelDialogModel(
    val orderID: String,
    val orderType: OrderType
)
