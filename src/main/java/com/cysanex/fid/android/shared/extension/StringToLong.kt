package com.cysanex.fid.android.shared.extension

/** The number a string of digits holds (a card number, for instance); 0 when it holds none. */
fun String?.toLongValue(): Long = this?.toLongOrNull() ?: 0L
