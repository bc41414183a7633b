/*
 * Holds an offline order's store name and address, amount, date and bill receipt URL as one
 * OfflineOrderItem.
 */
package p9

/**
 * Every field except viewType is a String.
 */
data class OrdersOfflineDetailsHeaderModel(override val viewType : Int,
                                           val orderStoreName: String,
                                           val orderStoreAddress: String,
                                           val orderAmount: String,
                                           val orderDate: String,
                                           val downloadBillReceiptUrl: String) : OfflineOrderItem
