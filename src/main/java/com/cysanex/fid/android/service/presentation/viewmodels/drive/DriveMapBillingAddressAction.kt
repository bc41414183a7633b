/*
 * Provides a coroutine block that collects the view model's address tunnel and, once an address
 * arrives, runs the callback and cancels the block's own scope.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.drive

import kotlinx.coroutines.CoroutineScope

class DriveMapBillingAddressAction(
    private val viewModel: DriveMapViewModel,
    private val onAddressValidated: suspend () -> Unit
    ) : suspend CoroutineScope.() -> Unit {
    /**
     * The receiver scope is handed to the collector so it can end this very collection.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tunnelInputProvider.observeAddressTunnel().collect(
                DriveMapAddressCollector<Any>(
                    onAddressValidated = onAddressValidated,
                    scope = scope
                )
            )
    }

}
