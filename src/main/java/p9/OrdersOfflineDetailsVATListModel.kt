/*
 * Groups VAT lines with their total and the order's total amount.
 */
package p9

data class OrdersOfflineDetailsVATListModel(
    val vatList: List<OrdersOfflineDetailsVATModel>,
    val totalAmount: Double,
    val orderTotalAmount: Double
) : OfflineOrderItem
