@file:JvmName("StringKt")

package com.cysanex.fid.android.shared_core.extension

/** This path segment with a leading slash, as the media URLs join it: "200x200" gives "/200x200". */
fun String.withSlash(): String = "/$this"

/** The number this text holds, or 0 when it is null or no number. */
fun String?.toFloatOrZero(): Float = this?.toFloatOrNull() ?: 0f

/** The number a decimal format wrote (its '.' separator): "12.5" gives 12.5. */
fun String.toFloatValue(): Float = toFloat()

/** The decimal number written with a comma, as French text shows it: "1.5" gives "1,5". */
fun String.dotToComma(): String = replace('.', ',')
