/*
 * Groups an fsid string, an OrderAction and a BasketType into one immutable value compared by its
 * fields.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel

import com.cysanex.fid.android.checkout.presentation.viewmodels.OrderAction
import com.cysanex.fid.android.domain.models.basket.BasketType

internal data class SlotsBackdropData(
    val fsid: String,
    val slotAction: OrderAction,
    val basketType: BasketType,
)
