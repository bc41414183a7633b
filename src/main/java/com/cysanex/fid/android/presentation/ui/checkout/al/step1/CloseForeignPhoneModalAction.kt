/*
 * Function object that, each time it is invoked, passes the stored modal-visibility state and
 * false to writeFlagState.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.presentation.ui.checkout.al.state.writeFlagState

internal class CloseForeignPhoneModalAction(
    private val isShowingForeignPhoneModal: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        writeFlagState(isShowingForeignPhoneModal, false)
    }
}
