package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1

import com.cysanex.fid.android.domain.models.account.AddressTunnelData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class CancelScopeCollector (
    private val scope: CoroutineScope,
) : FlowCollector<AddressTunnelData> {

    // Stops the collecting scope as soon as an address is emitted
    override suspend fun emit(value: AddressTunnelData) {
        // The address value is ignored. cancel throws IllegalStateException if the scope has no
        // Job.
        scope.cancel()
    }
}
