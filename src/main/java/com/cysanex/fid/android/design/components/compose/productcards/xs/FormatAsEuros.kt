package com.cysanex.fid.android.design.components.compose.productcards.xs

import java.text.NumberFormat
import java.util.Locale

private val euroFormat: NumberFormat = NumberFormat.getInstance(Locale.FRANCE).apply {
    minimumFractionDigits = 2
    maximumFractionDigits = 2
}

/**
 * A price in euros, French style with two decimals: 37.95 gives "37,95€". A null price gives " - ".
 */
fun formatAsEuros(price: Double?): String =
    price?.let { euroFormat.format(it) + "€" } ?: " - "
