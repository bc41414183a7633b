package com.cysanex.fid.android.shared_core.extension

import java.util.Locale

/**
 * An express pickup's begin slot as the order detail shows it ("Dimanche 25 mars à 14h30"); an empty
 * text when the date cannot be read.
 */
fun String.formatSlotPickup(): String =
    parseDateTimeOrNull()
        ?.toString("EEEE d MMMM 'à' HH'h'mm", Locale.FRANCE)
        ?.replaceFirstChar { it.titlecase(Locale.FRANCE) }
        .orEmpty()

/**
 * A slot from its begin to its end ("Dimanche 25 mars de 14h00 à 15h00"); an empty text when either
 * date cannot be read.
 */
fun String.formatSlotDate(endSlot: String): String {
    val begin = parseDateTimeOrNull() ?: return ""
    val end = endSlot.parseDateTimeOrNull() ?: return ""
    return begin.toString("EEEE d MMMM 'de' HH'h'mm", Locale.FRANCE)
        .replaceFirstChar { it.titlecase(Locale.FRANCE) } + " à " + end.toString("HH'h'mm", Locale.FRANCE)
}
