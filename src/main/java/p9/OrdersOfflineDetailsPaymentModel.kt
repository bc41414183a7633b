/*
 * Holds one payment's code, name and amount as an OfflineOrderItem.
 */
package p9

/**
 * paymentAmount is a var, so it can change after construction.
 */
data class OrdersOfflineDetailsPaymentModel(override val viewType: Int,
                                            val paymentCode: String,
                                            val paymentName: String,
                                            var paymentAmount: Double) : OfflineOrderItem
