/*
 * Pairs a payment code and name with an amount that, unlike them, can be reassigned after
 * construction.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.model

data class OrdersOfflineDetailsPaymentModel(val paymentCode: String,
                                            val paymentName: String,
                                            var paymentAmount: Double)
