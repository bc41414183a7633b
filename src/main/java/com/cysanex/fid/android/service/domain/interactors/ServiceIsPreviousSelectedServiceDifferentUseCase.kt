package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.interactors.service.IsPreviousSelectedServiceDifferentUseCase
import com.cysanex.fid.android.service.domain.repositories.ServiceSelectionRepository
import javax.inject.Inject

class ServiceIsPreviousSelectedServiceDifferentUseCase @Inject constructor(
    private val serviceSelectionRepository: ServiceSelectionRepository
) : IsPreviousSelectedServiceDifferentUseCase {

    /**
     * True when a service is pending and it is not the one currently selected; with nothing
     * pending the selection has not changed.
     */
    override suspend operator fun invoke(): Result<Boolean> = runCatching {
        val pendingService = serviceSelectionRepository.getPendingServiceSelection().storeServiceValue
            ?: return@runCatching false
        val currentService = serviceSelectionRepository.getServiceSelection().storeServiceValue
        pendingService.facilityServiceId != currentService?.facilityServiceId
    }
}
