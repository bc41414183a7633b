package com.cysanex.fid.android.shared.extension

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** True for a real calendar date written dd/MM/yyyy (the form the date pickers write). */
fun String.isValidDate(): Boolean = try {
    SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE).apply { isLenient = false }.parse(this) != null
} catch (e: ParseException) {
    false
}
