/*
 * Hands callers the repository's Flow of ServiceSelection unchanged, serving both the
 * ServiceFlowFunction and ObserveServiceSelectionUseCase contracts.
 */
package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.interactors.service.ObserveServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.service.domain.repositories.ServiceSelectionRepository
import domain.usecases.ServiceFlowFunction
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ServiceObserveServiceSelectionUseCase @Inject constructor(
    private val serviceSelectionRepository: ServiceSelectionRepository
) : ServiceFlowFunction, ObserveServiceSelectionUseCase {
    /**
     * No mapping, filtering or error handling happens here, so emissions and failures reach
     * collectors exactly as the repository produces them.
     */
    override suspend operator fun invoke(): Flow<ServiceSelection> =
        serviceSelectionRepository.getServiceSelectionFlow()
}
