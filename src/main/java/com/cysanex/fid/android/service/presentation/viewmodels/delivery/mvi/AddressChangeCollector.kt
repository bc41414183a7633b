/*
 * Handles an address emitted by the tunnel data flow. It stores the address on the view model and
 * looks up a store facility, but only for delivery-category addresses. It then notifies the caller
 * and either hands the facility to the view model's service handling or sends a network-error side
 * effect.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi

import com.cysanex.fid.android.domain.models.account.AddressTunnelData
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.service.presentation.model.DeliveryType
import com.cysanex.fid.android.service.presentation.ui.delivery.DeliveryServiceSelectionSideEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the first validated address, then cancels [scope] so that collection stops.
 */
internal class AddressChangeCollector(
    private val viewModel: DeliveryServiceSelectionViewModel,
    private val deliveryType: DeliveryType,
    private val onAddressValidated: () -> Unit,
    private val scope: CoroutineScope,
) : FlowCollector<AddressTunnelData> {

    override suspend fun emit(value: AddressTunnelData) {
        val address = value.address

        // The address is stored before the lookup, so the view model holds the new address even
        // when no facility is found.
        viewModel.addressTunnelData = value

        // Any category other than DELIVERY skips the lookup and leads to the NetworkError branch
        // below.
        val storeFacility = when (address.category) {
            AddressCategory.DELIVERY -> viewModel.getStoreFacilityAtAddress(address, deliveryType)
            else -> null
        }

        // The callback runs before the result is handled, whether or not a facility was found.
        onAddressValidated.invoke()

        if (storeFacility != null) {
            viewModel.handleServices(storeFacility, deliveryType)
        } else {
            viewModel._sideEffect.send(DeliveryServiceSelectionSideEffect.NetworkError)
        }

        // This runs only after handleServices or send returns, so that work finishes before the
        // scope is cancelled.
        scope.cancel()
    }
}
