/*
 * Builds the navigation actions that leave the orders flow. One action carries an order type, an
 * optional order id and a billed flag to the online details destination; the other carries only an
 * action id back to orders. Callers go through the companion functions, which return
 * NavDirections, and the arguments Bundle is built anew each time the property is read.
 */
package com.cysanex.fid.android.presentation.ui.orders

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysanex.fid.android.shared.domain.models.OrderType
import java.io.Serializable

class OrdersFragmentDirections private constructor() {

    companion object {
        fun actionToOrdersOnlineDetails(
            orderType: OrderType,
            orderId: String? = null,
            orderStatusIsAtLeastBilled: Boolean = false
        ) : NavDirections =
            ActionOrdersSuccessHandleFragmentToOrdersOnlineDetailsFragment(
                orderType,
                orderId,
                orderStatusIsAtLeastBilled
            )

        fun actionBackToOrders() : NavDirections =
            ActionOnlyNavDirections(R.id.action_backToOrders)
    }

    data class ActionOrdersSuccessHandleFragmentToOrdersOnlineDetailsFragment(
        val orderType: OrderType,
        val orderId: String? = null,
        val orderStatusIsAtLeastBilled: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_ordersSuccessHandleFragment_to_ordersOnlineDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null orderId is still written, so the order_id key is present even when its
                // value is null.
                result.putString("order_id", this.orderId)
                result.putBoolean("order_status_is_at_least_billed", this.orderStatusIsAtLeastBilled)
                // OrderType is stored as Parcelable if its class implements it, otherwise as
                // Serializable, which Kotlin enums satisfy. Any other type throws only when
                // arguments is read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(OrderType::class.java)) {
                    result.putParcelable("order_type", this.orderType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OrderType::class.java)) {
                    result.putSerializable("order_type", this.orderType as Serializable)
                } else {
                    throw UnsupportedOperationException(OrderType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

}
