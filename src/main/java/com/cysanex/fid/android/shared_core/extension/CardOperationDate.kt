package com.cysanex.fid.android.shared_core.extension

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A month picked in the card history ("JUIN 2024", as DateUtil.getLastMonthFromCurrentDate gives
 * it) as the history request takes it ("06/2024"); null when it is no such month.
 */
fun formatCardOperationDate(date: String): String? = runCatching {
    val month = SimpleDateFormat("MMMM yyyy", Locale.FRENCH).parse(date.lowercase(Locale.FRENCH))
    month?.let { SimpleDateFormat("MM/yyyy", Locale.FRENCH).format(it) }
}.getOrNull()
