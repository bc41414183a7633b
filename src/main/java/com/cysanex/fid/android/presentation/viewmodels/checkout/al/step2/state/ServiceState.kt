/*
 * Describes the service as either delivery to a nullable address or drive at a nullable store
 * address, each with an fsid.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step2.state

import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.service.models.StoreAddress

sealed class ServiceState {
    /**
     * Because it is abstract, both subtypes must supply it, so callers can read fsid without
     * checking which one they hold.
     */
    abstract val fsid: String

    data class DeliveryService(val address: Address?, override val fsid: String) : ServiceState()
    data class DriveService(val storeAddress: StoreAddress?, override val fsid: String) :
        ServiceState()
}
