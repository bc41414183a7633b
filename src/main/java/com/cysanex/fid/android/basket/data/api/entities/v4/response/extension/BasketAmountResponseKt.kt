/*
 * Converts a basket amount response into a scaled amount value.
 */
package com.cysanex.fid.android.basket.data.api.entities.v4.response.extension

import com.cysanex.fid.android.basket.data.api.entities.v4.response.BasketAmountResponse
import com.cysanex.fid.android.shared_core.extension.amountWithScaleNullable

/**
 * A null scale falls back to 2, and a null unscaled amount stays null going into
 * amountWithScaleNullable.
 */
internal fun BasketAmountResponse.amountWithScale() = unscaledAmount?.toLong().amountWithScaleNullable(scale = scale ?: 2)
