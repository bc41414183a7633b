/*
 * Holds a date and an hour, both as plain strings.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.component

internal data class DateAndHour(
    val date: String,
    val hour: String
)
