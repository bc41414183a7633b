package com.cysanex.fid.android.domain.interactors.service

import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.service.domain.repositories.ServiceSelectionRepository
import domain.usecases.GetStoreServices
import javax.inject.Inject

/**
 * Keeps the selected store and puts the given store service in the stored selection (the slot sheet's
 * mirror service, the basket's still-open service); answers the selection as it now stands.
 */
class UpdateStoreServiceUseCase @Inject constructor(
    private val serviceSelectionRepository: ServiceSelectionRepository,
) : GetStoreServices {

    override suspend fun invoke(params: GetStoreServices.Param): Result<ServiceSelection> =
        runCatching { serviceSelectionRepository.updateSelectedService(params.storeService) }
}
