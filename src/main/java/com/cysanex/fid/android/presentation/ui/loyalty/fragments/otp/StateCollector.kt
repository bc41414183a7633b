/*
 * Passes each MVI view state to the OTP validation fragment's render method, then emits Unit
 * downstream. Used by UiStateFlow so each state produces one Unit after rendering.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import com.cysanex.fid.android.loyalty.presentation.viewmodels.otp.mvi.ValidateOtp
import com.cysanex.fid.android.shared.base.MviContract
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(
    private val collector: FlowCollector<Unit>,
    private val fragment: ValidateOtpFragment
) : FlowCollector<MviContract.MviViewState> {
    override suspend fun emit(value: MviContract.MviViewState) {
        // The cast requires each state to be a ValidateOtp.UIState; any other state type makes it
        // throw.
        fragment.render(value as ValidateOtp.UIState)
        collector.emit(Unit)
    }
}
