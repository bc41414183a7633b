/*
 * Gives an order type's localized label, empty when its resource id isn't positive.
 */
package com.cysanex.fid.android.core.extension

import android.content.Context
import com.cysanex.fid.android.core.constants.OrderType

fun OrderType.getTypeLabel(context: Context): String =
    if (getStringResId() > 0) {
        context.getString(getStringResId())
    } else {
        ""
    }
