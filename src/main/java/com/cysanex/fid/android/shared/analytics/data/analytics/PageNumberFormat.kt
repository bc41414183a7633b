package com.cysanex.fid.android.shared.analytics.data.analytics

/** A catalogue page number as the analytics dimensions send it: its text, empty when unknown. */
fun Int?.toPageNumberFormatted(): String = this?.toString() ?: ""
