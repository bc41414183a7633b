/*
 * Builds a per-measure price label from the formatted amount, a slash and then the unit measure; a
 * missing price reaches formatEuroOrDash as null.
 */
package com.cysanex.fid.android.basket.data.api.entities.v4.response.extension

import com.cysanex.fid.android.basket.data.api.entities.v4.response.OfferPricePerMeasureResponse
import com.cysanex.fid.android.shared.extension.formatEuroOrDash

fun OfferPricePerMeasureResponse.formatPricePerMeasure(): String = "${pricePerUnitValue?.toAmountValue().formatEuroOrDash()}/${unitMeasure}"
