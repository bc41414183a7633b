/*
 * Holds one process-wide hot stream of address tunnel data: post pushes a value into a private
 * MutableSharedFlow, and collectors read it only through the read-only SharedFlow exposed by the
 * interface property.
 */
package com.cysanex.fid.android.account.domain.events

import com.cysanex.fid.android.domain.events.account.AddressTunnelDataProvider
import com.cysanex.fid.android.domain.models.account.AddressTunnelData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class AccountAddressTunnelDataProvider @Inject constructor(): AddressTunnelDataProvider {

    /**
     * Zero replay means late collectors never see earlier posts, and with no active collector a
     * value is dropped; one buffer slot with DROP_OLDEST means tryEmit never suspends and a slow
     * collector sees the newest value.
     */
    private val _dataFlow: MutableSharedFlow<AddressTunnelData> = MutableSharedFlow(
        0, 1, BufferOverflow.DROP_OLDEST
    )
    private val dataFlowReadOnly: SharedFlow<AddressTunnelData> = _dataFlow.asSharedFlow()

    override val addressTunnelDataFlow: SharedFlow<AddressTunnelData>
        get() = dataFlowReadOnly

    fun post(data: AddressTunnelData) {
        _dataFlow.tryEmit(data)
    }
}
