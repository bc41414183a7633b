/*
 * Carries the reusable bag figures as one OrderDetailItem entry: quantities are Ints, prices are
 * Strings, and only offerTotalAmount is kept as a number.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

data class ReusableBagItem(
    val title: String,
    val preparedQuantity: Int,
    val preparedPrice: String,
    val returnedQuantity: Int,
    val returnedPrice: String,
    val offerTotalAmount: Double,
    val unitPrice: String
) : OrderDetailItem()
