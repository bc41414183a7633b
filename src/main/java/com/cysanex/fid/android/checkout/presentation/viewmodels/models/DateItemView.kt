/*
 * Models a displayable day as one of two variants that share a date and preformatted text fields;
 * only Available holds a selection flag.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels.models

import java.util.Date

sealed class DateItemView {
    abstract val date: Date
    abstract val dayFormattedName: String
    abstract val dayNumber: String
    abstract val monthFormattedName: String

    data class Available(
        override val date: Date,
        override val dayFormattedName: String,
        override val dayNumber: String,
        override val monthFormattedName: String,
        val isSelected: Boolean
    ) : DateItemView()

    /**
     * Complete lacks isSelected, so callers must match Available before reading selection.
     */
    data class Complete(
        override val date: Date,
        override val dayFormattedName: String,
        override val dayNumber: String,
        override val monthFormattedName: String
    ) : DateItemView()
}
