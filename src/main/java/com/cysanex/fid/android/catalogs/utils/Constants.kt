/*
 * Formats a nullable price: null gives "", 3.0 gives "3", 3.5 gives "3.5".
 */
package com.cysanex.fid.android.catalogs.utils

fun Double?.formatPrice(): String = when {
    this == null -> ""
    this == this.toInt().toDouble() -> this.toInt().toString()
    else -> this.toString()
}
