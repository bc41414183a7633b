/*
 * Holds a loyalty card number and its rewarded amount as an OfflineOrderItem.
 */
package p9

data class OrdersOfflineDetailsFidelityCardModel(override val viewType: Int,
                                                 val loyaltyCardNumber: String,
                                                 val amountRewardedOnLoyalty: Double) : OfflineOrderItem
