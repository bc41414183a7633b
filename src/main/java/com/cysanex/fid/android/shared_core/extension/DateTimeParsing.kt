package com.cysanex.fid.android.shared_core.extension

import org.joda.time.DateTime

/** The extension form the Kotlin callers use of DateTimeKt.parseDateTimeOrNull: null when absent or unreadable. */
fun String?.parseDateTimeOrNull(): DateTime? = DateTimeKt.parseDateTimeOrNull(this)
