/*
 * Re-checks the saved store service selection against fresh store data and keeps the selection in
 * step with it. It fetches the store by a key built from the selected service id, then looks for
 * that same service still marked open. If none is found the selection is cleared; if it is found,
 * it replaces the saved one.
 */
package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.interactors.service.CheckAndUpdateServiceUseCase
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.service.domain.repositories.ServiceSelectionRepository
import com.cysanex.fid.android.service.domain.repositories.StoreFacilityRepository
import com.cysanex.fid.android.shared.extension.getAnabelKey

import javax.inject.Inject

class CheckAndUpdateServiceUseCaseImpl @Inject constructor(
    private val repository: StoreFacilityRepository,
    private val serviceSelectionRepository: ServiceSelectionRepository
) : CheckAndUpdateServiceUseCase {

    override suspend operator fun invoke(): Result<Boolean> {
        // With no store service selected there is nothing to verify, so the result is success with
        // true.
        val storeService = serviceSelectionRepository.getServiceSelection().storeService
            ?: return Result.success(true)

        val serviceId = FacilityServiceId(storeService.facilityServiceId)
        // The mirror flag is passed as true or null, never false.
        val openServiceResult = repository.getStoreByAnabelKey(serviceId.getAnabelKey(), if (storeService.isMirror) true else null)
            .map { store ->
                store.storeServices.firstOrNull { service -> service.facilityServiceId == storeService.facilityServiceId && service.isOpen }
            }

        val openService = openServiceResult.getOrNull()
        // The selection is cleared only when the lookup succeeded but found no open match; a
        // failed lookup leaves it as is.
        if (openServiceResult.isSuccess && openService == null) {
            serviceSelectionRepository.clear()
        } else if (openService != null) {
            // A failure while saving the refreshed service is swallowed and does not change the
            // returned result.
            runCatching {
                serviceSelectionRepository.updateSelectedService(openService)
            }
        }

        return openServiceResult
            .map { openService != null }
    }

}
