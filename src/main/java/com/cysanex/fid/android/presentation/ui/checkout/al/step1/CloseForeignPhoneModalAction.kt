package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import androidx.compose.runtime.MutableState

internal class CloseForeignPhoneModalAction(
    private val isShowingForeignPhoneModal: MutableState<Boolean>
) : () -> Unit {
    /**
     * Always passes false, so this action can only close, never open.
     */
    override fun invoke() {
        isShowingForeignPhoneModal.setForeignPhoneModalShowing(false)
    }
}
