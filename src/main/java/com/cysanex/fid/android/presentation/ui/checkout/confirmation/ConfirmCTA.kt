/*
 * Describes a confirmation action card by drawable and string resource ids, with a click handler
 * that does nothing by default.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import com.cysanex.fid.android.R

data class ConfirmCTA(
    val iconResId: Int,
    val textResId: Int,
    var onClick: () -> Unit = {}
) {
    // Both shared instances start with the no-op handler.
    companion object {
        val CalendarCta = ConfirmCTA(R.drawable.ic_calendar, R.string.confirmation_screen_calendar_button)
        val SatisfactionCta = ConfirmCTA(R.drawable.ic_satisfaction_button, R.string.confirmation_screen_satisfaction_button)
    }
}
