package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

/**
 * Clears the focus when the personal info form is tapped.
 */
internal class LoyaltyPersonalInfoTapHandler(
    private val focusManager: FocusManager
) : (Offset) -> Unit {
    /**
     * The tap offset is ignored; a tap anywhere clears focus.
     */
    override fun invoke(offset: Offset) {
        focusManager.clearFocus()
    }
}
