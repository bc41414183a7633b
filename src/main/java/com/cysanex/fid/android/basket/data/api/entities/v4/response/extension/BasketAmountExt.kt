package com.cysanex.fid.android.basket.data.api.entities.v4.response.extension

import com.cysanex.fid.android.basket.data.api.entities.v4.response.BasketAmountResponse
import com.cysanex.fid.android.shared.extension.NumberExtensionsKt.scaleToDouble

// A missing scale falls back to 2 decimal places.
fun BasketAmountResponse.toAmountValue(): Double? =
    unscaledAmount?.let { scaleToDouble(it, scale ?: 2) }
