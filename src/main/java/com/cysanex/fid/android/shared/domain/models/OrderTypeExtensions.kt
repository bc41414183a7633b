/*
 * Maps each OrderType case to its display resources (an icon, a label string), a lowercase type
 * value and a step count, and classifies marketplace and refundable types. Cases without a
 * resource return -1, which label() treats as absent and turns into an empty string.
 */
package com.cysanex.fid.android.shared.domain.models

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cysanex.fid.android.shared.R

@DrawableRes
fun OrderType.getIconResId(): Int {
    // R2h, Marketplace and Unknown have no icon and return -1, so callers must check the id before
    // using it.
    return when (this) {
        OrderType.Clcv -> R.drawable.ic_livraison
        OrderType.Lad -> R.drawable.ic_livraison
        OrderType.Drive -> R.drawable.ic_drive
        OrderType.R2h -> {
            -1
        }
        OrderType.H1h3 -> R.drawable.ic_livraison
        OrderType.Marketplace -> {
            -1
        }
        OrderType.DriveExpressPickup -> R.drawable.ic_drive_express_pickup
        OrderType.Unknown -> {
            -1
        }
    }
}

@StringRes
fun OrderType.getLabelStringId(): Int {
    return when (this) {
        OrderType.Clcv -> R.string.order_type_clcv
        OrderType.Lad -> R.string.order_type_lad
        OrderType.Drive -> R.string.order_type_drive
        OrderType.R2h -> {
            R.string.order_type_r2h
        }
        OrderType.H1h3 -> {
            R.string.order_type_h1h3
        }
        OrderType.Marketplace -> {
            -1
        }
        OrderType.DriveExpressPickup -> {
            R.string.order_type_drive_express_pickup
        }
        OrderType.Unknown -> {
            -1
        }
    }
}

/**
 * Example: Marketplace maps to -1, so the > 0 check skips getString and returns an empty string.
 */
fun OrderType.label(context: Context): String =
    when {
        getLabelStringId() > 0 -> context.getString(getLabelStringId())
        else -> ""
    }

fun OrderType.isMarketPlace(): Boolean {
    return this is OrderType.Marketplace
}

fun OrderType.isOrderRefundable(): Boolean {
    // False only for R2h and Lad; every other type, Unknown included, counts as refundable.
    return this !is OrderType.R2h && this !is OrderType.Lad
}

fun OrderType.getOrderTypeValue(): String {
    // R2h, Lad, DriveExpressPickup and Unknown all fall through to "lad".
    return when (this) {
        OrderType.Clcv -> "clcv"
        OrderType.H1h3 -> "lex"
        OrderType.Drive -> "drive"
        OrderType.Marketplace -> "marketplace"
        else -> "lad"
    }
}

/**
 * Marketplace orders have one extra step: 5 instead of 4.
 */
fun OrderType.getTotalSteps() = if (this.isMarketPlace()) 5 else 4
