/*
 * Runs the callback on the first address received, then cancels the scope it was given.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1

import com.cysanex.fid.android.domain.models.account.AddressTunnelData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class ValidationResultCollector(
    private val onCheckDone: () -> Unit,
    private val scope: CoroutineScope
) : FlowCollector<AddressTunnelData> {
    override suspend fun emit(value: AddressTunnelData) {
        // The callback runs before the cancel, so it completes even though the collection ends.
        onCheckDone()
        // Stops collecting once the first value has been handled
        scope.cancel()
    }
}
