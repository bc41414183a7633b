package com.cysanex.fid.android.shared_core.extension

import java.util.Locale

/**
 * An online order's date as its detail page shows it, the day then the month in words
 * ("Dimanche 25 mars"); an empty text when the date cannot be read.
 */
fun String.formatOrderOnlineDate(): String =
    parseDateTimeOrNull()
        ?.toString("EEEE d MMMM", Locale.FRANCE)
        ?.replaceFirstChar { it.titlecase(Locale.FRANCE) }
        .orEmpty()
