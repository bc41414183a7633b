/*
 * Builds a display string of a euro price per unit.
 */
package com.cysanex.fid.android.data.entities.extension

import com.cysanex.fid.android.data.entities.APIMPricePerUnit
import com.cysanex.fid.android.shared_core.extension.formatAsEuros

/**
 * Prettifies price per unit
 */
fun APIMPricePerUnit.pretty(): String {
    // Dividing by 100 as a double turns 250 into 2.5 before formatting.
    val priceFormatted = (pricePerUnit.toDouble() / 100).formatAsEuros()
    return "${priceFormatted}/${unitOfMeasure}"
}
