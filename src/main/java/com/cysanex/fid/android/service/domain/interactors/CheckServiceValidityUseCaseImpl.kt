/*
 * Checks that the cached service selection still matches an available service in its store, and
 * clears the selection when it does not. The store is looked up by the key derived from the cached
 * facility id.
 */
package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.service.domain.repositories.ServiceSelectionRepository
import com.cysanex.fid.android.service.domain.repositories.StoreFacilityRepository
import com.cysanex.fid.android.shared.extension.toStoreKey
import domain.usecases.CheckServiceValidityUseCase
import javax.inject.Inject

class CheckServiceValidityUseCaseImpl @Inject constructor(
    private val repository: StoreFacilityRepository,
    private val serviceSelectionRepository: ServiceSelectionRepository,
) : CheckServiceValidityUseCase {

    override suspend fun invoke(): Result<Boolean> {
        // Having no cached service counts as valid.
        val cachedService = serviceSelectionRepository.getServiceSelection().storeServiceValue
            ?: return Result.success(true)

        val facilityServiceId = FacilityServiceId.of(cachedService.facilityId)
        val serviceStillExists = repository.getStoreByAnabelKey(facilityServiceId.toStoreKey())
            .map { store ->
                store.storeServices.any {
                    // A matching id whose isAvailable is false still counts as gone.
                    it.facilityId == cachedService.facilityId && it.isAvailable
                }
            }

        // A failed lookup is returned unchanged and keeps the selection; only a confirmed absence
        // clears it.
        if (serviceStillExists.getOrNull() == false) {
            serviceSelectionRepository.clear()
        }

        return serviceStillExists
    }
}
