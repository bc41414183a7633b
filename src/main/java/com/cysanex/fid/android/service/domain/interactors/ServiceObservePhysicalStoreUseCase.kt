/*
 * Streams the repository's physical store, emitting a store only when its id differs from the
 * previous emission.
 */
package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.service.domain.repositories.PhysicalStoreRepository
import domain.usecases.StoreFlowFunction
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy

class ServiceObservePhysicalStoreUseCase @Inject constructor(
    private val repository: PhysicalStoreRepository,
) : StoreFlowFunction {

    /**
     * Repeats with the same id are dropped even when other fields changed.
     */
    override suspend operator fun invoke(): Flow<Store> = repository.observePhysicalStore().distinctUntilChangedBy { it?.id }
}
