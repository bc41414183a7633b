/*
 * Holds the closing row of an offline order's details as an OfflineOrderItem.
 */
package p9

/**
 * Amounts before discount and of the order are Strings, while the immediate discount is a Double.
 */
data class OrdersOfflineDetailsBottomModel(override val viewType: Int,
                                           val amountBeforeDiscount: String,
                                           val amountImmediateDiscount: Double,
                                           val orderAmount: String,
                                           val showPaidBy: Boolean) : OfflineOrderItem
