/*
 * Formats a per-measure offer price as a euro string, then a slash and the unit measure.
 */
package com.cysanex.fid.android.basket.data.api.entities.v4.response.extension

import com.cysanex.fid.android.basket.data.api.entities.v4.response.OfferPricePerMeasureResponse
import com.cysanex.fid.android.shared_core.extension.formatAsEuros

/**
 * A null price value passes null into formatAsEuros, and the unit is appended either way.
 */
internal fun OfferPricePerMeasureResponse.formatted() =
    pricePerUnitValue?.amountWithScale().formatAsEuros() + "/$unitMeasure"
