/*
 * On each emitted address tunnel value, runs the validation callback and then cancels the given
 * scope, so collection running in that scope stops after one value.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.drive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import com.cysanex.fid.android.domain.models.account.AddressTunnelData

class DriveMapAddressCollector<T>(
    private val onAddressValidated: suspend () -> Unit,
    private val scope: CoroutineScope
) : FlowCollector<AddressTunnelData> {
    override suspend fun emit(value: AddressTunnelData) {
        onAddressValidated()
        // Cancelling after the callback lets the callback finish first.
        scope.cancel()
    }
}
