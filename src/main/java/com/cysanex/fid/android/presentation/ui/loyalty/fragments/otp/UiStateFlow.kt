/*
 * Cold flow: each collection collects the source view states and renders each one on the fragment
 * through StateCollector.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import com.cysanex.fid.android.shared.base.MviContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UiStateFlow(
    private val source: Flow<MviContract.MviViewState>,
    private val fragment: ValidateOtpFragment
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Emits one Unit per rendered state.
        source.collect(StateCollector(collector, fragment))
    }
}
