package com.cysanex.fid.android.shared.extension

/** 1 for true, 0 for false (the Kotlin form of BooleanKt.toIntValue, for flags sent as numbers). */
fun Boolean.toIntValue(): Int = if (this) 1 else 0
