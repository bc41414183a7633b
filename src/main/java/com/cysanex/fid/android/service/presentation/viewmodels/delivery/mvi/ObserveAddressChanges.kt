/*
 * Collects the provider's address flow through an AddressChangeCollector bound to this view model.
 * The collector cancels the given scope after handling an address, which ends this call when the
 * collection runs inside that scope.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi

import com.cysanex.fid.android.service.presentation.model.DeliveryType
import kotlinx.coroutines.CoroutineScope

internal suspend fun DeliveryServiceSelectionViewModel.observeAddressChanges(
    deliveryType: DeliveryType,
    onAddressValidated: () -> Unit,
    scope: CoroutineScope,
): Unit = userAddressProvider.addressTunnelDataFlow
    .collect(
        collector = AddressChangeCollector(
            viewModel = this,
            deliveryType = deliveryType,
            onAddressValidated = onAddressValidated,
            scope = scope,
        ),
    )
