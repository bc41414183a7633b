package com.cysanex.fid.android.core.extension

import android.content.Context
import com.cysanex.fid.android.shared.domain.models.order.OrderType

/**
 * Returns "" when the type has no label resource (id zero or below).
 */
fun OrderType.getTypeLabel(context: Context): String =
    if (this.resourceId > 0) {
        context.getString(this.resourceId)
    } else {
        ""
    }
