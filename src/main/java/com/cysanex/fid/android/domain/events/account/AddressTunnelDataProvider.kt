package com.cysanex.fid.android.domain.events.account

import com.cysanex.fid.android.domain.models.account.AddressTunnelData
import kotlinx.coroutines.flow.SharedFlow

/**
 * The addresses (with the telephone) that the address tunnel hands back, as they are posted.
 */
interface AddressTunnelDataProvider {
    val addressTunnelDataFlow: SharedFlow<AddressTunnelData>
}
