/*
 * Adapts openOrderByType to a three-argument function value, passing the order id, type and
 * additional flag through unchanged.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.fragment

import com.cysanex.fid.android.shared.domain.models.order.OrderType

class OrderSubmittedCallback(private val fragment: OrderOnlineFragment) :
    (String, OrderType, Boolean) -> Unit {
    override fun invoke(
        orderId: String,
        orderType: OrderType,
        isAdditionalOrder: Boolean
    ) {
        fragment.openOrderByType(orderId, orderType, isAdditionalOrder)
    }
}
