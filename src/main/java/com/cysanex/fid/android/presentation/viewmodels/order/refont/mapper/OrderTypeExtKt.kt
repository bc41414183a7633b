/*
 * Maps order types to title strings and icon drawables, and tells whether a type is one of the
 * drive types.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.mapper

import com.cysanex.fid.android.R
import com.cysanex.fid.android.shared.domain.models.OrderType

/**
 * Marketplace has no title and returns null; any type not listed, Unknown included, falls back to
 * the order_type_lad string.
 */
fun OrderType.getTitle(): Int? = when (this) {
    OrderType.R2h -> R.string.order_type_r2h
    OrderType.Clcv -> R.string.order_type_clcv
    OrderType.Drive -> R.string.order_type_drive
    OrderType.DriveExpressPickup -> R.string.order_type_drive_express_pickup
    OrderType.H1h3 -> R.string.order_type_h1h3
    OrderType.Marketplace -> null
    else -> R.string.order_type_lad
}

/**
 * R2h and DriveExpressPickup share one icon, and any unlisted type gets order_delivery_nal.
 */
fun OrderType.getIconRes(): Int {
    return when (this) {
        OrderType.R2h, OrderType.DriveExpressPickup -> R.drawable.order_withdrawal_2h
        OrderType.Clcv -> R.drawable.order_delivery_al
        OrderType.H1h3 -> R.drawable.order_delivery_express
        OrderType.Drive -> R.drawable.order_drive
        else -> R.drawable.order_delivery_nal
    }
}

/**
 * A null type counts as not drive.
 */
fun isDriveType(type: OrderType?): Boolean =
    type == OrderType.Drive || type == OrderType.DriveExpressPickup
