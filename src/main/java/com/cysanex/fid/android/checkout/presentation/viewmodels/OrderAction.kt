/*
 * Tells creating a new order apart from updating an existing one, which carries the order id,
 * order type and facility store id.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels

import com.cysanex.fid.android.shared.domain.models.OrderType

internal sealed class OrderAction {
    data object Add: OrderAction()
    data class Update(val orderId: String, val orderType: OrderType, val facilityStoreId: String): OrderAction()
}
