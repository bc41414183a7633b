package com.cysanex.fid.android.shared.extension

/** The number this text holds, or [default] when it is null or no number. */
fun String?.toDoubleOrDefault(default: Double = 0.0): Double = this?.toDoubleOrNull() ?: default
