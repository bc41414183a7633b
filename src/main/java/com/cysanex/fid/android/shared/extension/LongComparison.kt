package com.cysanex.fid.android.shared.extension

/** Strictly greater than [other]. */
fun Long.isSuperiorTo(other: Long): Boolean = this > other
