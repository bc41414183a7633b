/*
 * Immutable pair of an order ID and its OrderType, equal when both fields match.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online

import com.cysanex.fid.android.shared.domain.models.OrderType

data class CancelDialogModel(
    val orderID: String,
    val orderType: OrderType
)
