package domain.orders

import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType

/**
 * What the online order list and an order's detail header both show of an order.
 */
interface OrderSummary {
    val additionalOrderEligible: Boolean
    val additionalOrderId: Long?
    val orderCreationDateTime: String
    val orderType: OrderType
    val orderStatus: OrderStatus
    val orderPaymentDate: String
}
