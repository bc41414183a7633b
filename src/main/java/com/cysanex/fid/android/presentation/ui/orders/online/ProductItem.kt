/*
 * Wraps one product card model so it can sit in the order details list as an entry.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardModel

internal data class ProductItem(val orderProductCardModel: OrderProductCardModel) : OrderDetailItem()
