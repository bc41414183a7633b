/*
 * Holds a replacement product's picture path, packaging, quantity and total amount; only name is
 * required.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.model

class OrdersOnlineDetailsReplacedProductModel(
    val name: String,
    val picturePath: String = "",
    val packaging: String = "",
    val quantity: Int = -1,
    var offerTotalAmount: Double = 0.0,
)
