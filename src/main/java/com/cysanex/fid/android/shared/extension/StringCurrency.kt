package com.cysanex.fid.android.shared.extension

import com.cysanex.fid.android.shared_core.extension.formatAsEuros

/** An amount written as a number ("12.5") as a price in euros ("12,50€"); " - " when it is no number. */
fun String.toCurrency(): String = toDoubleOrNull().formatAsEuros()
