package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose

import androidx.compose.ui.focus.FocusManager
import k3.f_2

/**
 * Clears the focus when the personal info form is tapped.
 */
internal class LoyaltyPersonalInfoTapHandler(
    private val focusManager: FocusManager
) : (f_2) -> Unit {
    /**
     * The tap offset is ignored; a tap anywhere clears focus.
     */
    override fun invoke(offset: f_2) {
        focusManager.clearFocus()
    }
}
