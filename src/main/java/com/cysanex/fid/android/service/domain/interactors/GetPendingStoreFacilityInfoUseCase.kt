/*
 * Reads the pending store facility list from the service selection repository and returns it
 * wrapped as a success.
 */
package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.interactors.UseCase
import com.cysanex.fid.android.domain.models.service.models.StoreFacilityBff
import com.cysanex.fid.android.service.domain.repositories.ServiceSelectionRepository
import javax.inject.Inject

class GetPendingStoreFacilityInfoUseCase @Inject constructor(
    private val serviceSelectionRepository: ServiceSelectionRepository,
) : UseCase<List<StoreFacilityBff>> {
    override suspend operator fun invoke(): Result<List<StoreFacilityBff>> {
        // A null list becomes an empty one. Repository exceptions are not caught here, so they
        // escape the call instead of becoming a failure result.
        return Result.success(serviceSelectionRepository.getStoreFacilitiesInfo() ?: emptyList())
    }
}
