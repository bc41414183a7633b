/*
 * Holds the details of one offline order as a data class: store, amounts, date and time, products,
 * payments, loyalty card, VAT and reward entries. It takes equals, hashCode and copy() from all of
 * its constructor fields.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.model

import p9.OrdersOfflineDetailsVATModel

/**
 * Only orderDate, orderTime and transactionKey may be null. rewardGroups and digitalStickers
 * default to empty lists, but transactionKey comes after them with no default, so a call that
 * leaves out those lists must pass transactionKey by name.
 */
data class OrdersOfflineDetailsModel(val orderStoreName: String,
                                     val orderStoreAddress: String,
                                     val orderAmount: String,
                                     val orderDate: String?,
                                     val orderTime: String?,
                                     val downloadBillReceiptUrl: String,
                                     val products: List<OrdersOfflineDetailsProductModel>,
                                     val amountBeforeDiscount: String,
                                     val amountImmediateDiscount: Double,
                                     val showPaidBy: Boolean,
                                     val payments: List<OrdersOfflineDetailsPaymentModel>,
                                     val loyaltyCardNumber: String,
                                     val amountRewardedOnLoyalty: Double,
                                     val vatList: List<OrdersOfflineDetailsVATModel>,
                                     val totalVATAmount: Double,
                                     val rewardGroups: List<OrdersOfflineDetailsRewardGroupModel> = emptyList(),
                                     val digitalStickers: List<String> = emptyList(),
                                     val transactionKey: String?)
