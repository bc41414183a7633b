/*
 * An OrderDetailItem entry for a reusable bag section title that carries only the prepared
 * quantity.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

data class ReusableBagItemSectionTitle(
    val preparedQuantity: Int
) : OrderDetailItem()
