package com.cysanex.fid.android.shared.extension

/** True when the value is set and above [other] (the checkout header shows a line only for an amount above 0). */
fun Double?.isGreaterThan(other: Double): Boolean = this != null && this > other

fun Long?.isGreaterThan(other: Long): Boolean = this != null && this > other
