/*
 * Collects the user's addresses so a billing-address step can react once with the store's address
 * and the service name.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.drive

import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import kotlinx.coroutines.CoroutineScope

/**
 * Passes this scope to the collector, which cancels it after the first address. That ends this
 * collection and any other work in the same scope.
 */
suspend fun CoroutineScope.collectBillingAddress(
    model: DriveServiceSelectionViewModel,
    onAddressValidated: (
        addressName: String,
        serviceName: String
    ) -> Unit,
    store: Store,
    storeService: StoreService
) = model.userAddressProvider.userAddresses().collect(
    GoToBillingAddressCollector(
        onAddressValidated = onAddressValidated,
        store = store,
        storeService = storeService,
        scope = this
    )
)
