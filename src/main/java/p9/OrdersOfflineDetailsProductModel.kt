/*
 * Holds one product row of an offline order as an OfflineOrderItem.
 */
package p9

/**
 * Amount, unit price and immediate discount are vars that can change after construction; quantity
 * is -1 unless given.
 */
data class OrdersOfflineDetailsProductModel(override val viewType: Int,
                                            val productName: String,
                                            var productAmount: String,
                                            var productAmountUnitPrice: String,
                                            var productAmountImmediateDiscount: Double,
                                            val weight: String,
                                            val quantity : Int = -1) : OfflineOrderItem
