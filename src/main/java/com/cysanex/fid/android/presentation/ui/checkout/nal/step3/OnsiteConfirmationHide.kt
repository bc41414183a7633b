/*
 * Hides the onsite confirmation by clearing its state, with no tracking and no reset of the
 * payment selection.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step3

import androidx.compose.runtime.MutableState

private class OnsiteConfirmationHide(
    private val showOnsiteConfirmation: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        showOnsiteConfirmation.value = false
    }
}
