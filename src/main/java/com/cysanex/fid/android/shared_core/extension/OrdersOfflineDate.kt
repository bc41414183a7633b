package com.cysanex.fid.android.shared_core.extension

import java.util.Locale

/**
 * An in-store order's date as its pages show it (day/month/year, as the list's rows); a date that
 * cannot be read is kept as it came.
 */
fun String.formatOrdersOfflineDate(): String =
    parseDateTimeOrNull()?.toString("dd/MM/yyyy", Locale.FRANCE) ?: this

/** The hour of an in-store order (hours:minutes); empty when the date cannot be read. */
fun String.formatOrderOfflineTime(): String =
    parseDateTimeOrNull()?.toString("HH:mm", Locale.FRANCE) ?: ""
