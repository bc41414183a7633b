package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.service.domain.repositories.ServiceSelectionRepository
import domain.usecases.GetServiceSelectionUseCase
import javax.inject.Inject

class ServiceGetServiceSelectionUseCase @Inject constructor(
    private val serviceSelectionRepository: ServiceSelectionRepository
) : GetServiceSelectionUseCase {

    /**
     * The whole stored selection (store and service, either may be missing); a failed read comes
     * back as a failed Result.
     */
    override suspend fun invoke(): Result<ServiceSelection> = runCatching {
        serviceSelectionRepository.getServiceSelection()
    }
}
