/*
 * Groups three order-detail models that all implement OrderDetailsSummary, so one list can mix
 * them; the original and additional models carry identical fields and differ only by type.
 */
package domain.orders

import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailsProductModel

object OrderProductModels {

    data class OriginalOrderProductModel(
        val orderId: String,
        val date: String,
        val amount: Double,
        val downloadBillUrl: String?,
        val products: List<OrdersOnlineDetailsProductModel>
    ) : OrderDetailsSummary

    data class AdditionalOrderProductModel(
        val orderId: String,
        val date: String,
        val amount: Double,
        val downloadBillUrl: String?,
        val products: List<OrdersOnlineDetailsProductModel>
    ) : OrderDetailsSummary

    /**
     * products is typed as OrderDetailsSummary, so it can hold any of these models, including
     * another MissingProductModel.
     */
    data class MissingProductModel(
        val orderId: String,
        val products: List<OrderDetailsSummary>
    ) : OrderDetailsSummary
}
