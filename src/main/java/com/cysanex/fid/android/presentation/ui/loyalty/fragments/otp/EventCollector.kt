/*
 * Forwards each nullable MVI event to the OTP validation fragment's event handler, then emits Unit
 * downstream. Used by EventFlow so each source event yields one Unit.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import com.cysanex.fid.android.loyalty.presentation.viewmodels.otp.mvi.ValidateOtp
import com.cysanex.fid.android.shared.base.MviContract
import kotlinx.coroutines.flow.FlowCollector

class EventCollector(
    private val collector: FlowCollector<Unit>,
    private val fragment: ValidateOtpFragment
) : FlowCollector<MviContract.MviEvent?> {
    override suspend fun emit(value: MviContract.MviEvent?) {
        // The cast requires each value to be a ValidateOtp.UiEvent; a null or any other event type
        // makes it throw.
        fragment.handleUiEvent(value as ValidateOtp.UiEvent)
        // Emitting only after the handler returns keeps the downstream Unit signals in the same
        // order as the handled events.
        collector.emit(Unit)
    }
}
