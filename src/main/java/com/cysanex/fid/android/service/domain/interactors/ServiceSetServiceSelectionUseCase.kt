package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.interactors.service.SetServiceSelectionUseCase
import com.cysanex.fid.android.service.domain.repositories.PhysicalStoreRepository
import com.cysanex.fid.android.service.domain.repositories.ServiceSelectionRepository
import domain.usecases.SetStoreService
import javax.inject.Inject

class ServiceSetServiceSelectionUseCase @Inject constructor(
    private val serviceSelectionRepository: ServiceSelectionRepository,
    private val physicalStoreRepository: PhysicalStoreRepository,
) : SetServiceSelectionUseCase {

    /**
     * Keeps the store and its service as the selection. The reverse of
     * ServiceSetFavoritePhysicalStoreUseCase: while no favourite physical store is kept, the
     * selected store becomes it; a kept one is left as it is. The result is the selection's.
     */
    override suspend fun invoke(params: SetStoreService.Param): Result<Unit> {
        val result = serviceSelectionRepository.setSelectedService(params.store, params.storeService)
        if (result.isSuccess && physicalStoreRepository.getPhysicalStore().isFailure) {
            physicalStoreRepository.setPhysicalStore(params.store)
        }
        return result
    }
}
