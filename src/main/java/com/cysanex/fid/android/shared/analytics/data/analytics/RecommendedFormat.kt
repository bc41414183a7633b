package com.cysanex.fid.android.shared.analytics.data.analytics

/** A catalogue recommendation flag as the analytics dimensions send flags: "1" when set, "0" when not. */
fun Boolean.toRecommendedFormatted(): String = if (this) "1" else "0"
