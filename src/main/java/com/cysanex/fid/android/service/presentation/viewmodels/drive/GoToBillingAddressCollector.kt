/*
 * A flow collector that turns the first user address into a callback carrying the store's address
 * and the service's name, then ends collection.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.drive

import com.cysanex.fid.android.domain.models.account.UserAddress
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The scope should be the one running the collection. Otherwise cancelling it would not stop this
 * flow.
 */
internal class GoToBillingAddressCollector(
    private val onAddressValidated: (
        addressName: String,
        serviceName: String
    ) -> Unit,
    private val store: Store,
    private val storeService: StoreService,
    private val scope: CoroutineScope
) : FlowCollector<UserAddress> {
    // Reacts to the first emitted address, then stops collecting by cancelling the scope
    override suspend fun emit(value: UserAddress) {
        // Both strings come from the store and service given at construction, so every emission
        // yields the same pair.
        onAddressValidated(store.address(), storeService.serviceName())
        // Cancellation takes effect at the flow's next suspension point, so a later emission does
        // not fire the callback again.
        scope.cancel()
    }
}
