/*
 * Checks a store facility list and, if it has at least one entry, passes it to the service
 * selection repository to be kept as pending.
 */
package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.domain.models.service.models.StoreFacilityBff
import com.cysanex.fid.android.service.domain.repositories.ServiceSelectionRepository
import javax.inject.Inject

class SetPendingStoreFacilityInfoUseCase @Inject constructor(
    private val serviceSelectionRepository: ServiceSelectionRepository,
) : UseCaseWithParameter<List<StoreFacilityBff>, Unit> {
    override suspend operator fun invoke(param: List<StoreFacilityBff>): Result<Unit> {
        // An empty list returns a failure without calling the repository, so nothing is written.
        if (param.isEmpty()) {
            return Result.failure(IllegalStateException("store and store service must not be empty"))
        }
        serviceSelectionRepository.setStoreFacilitiesInfo(param)
        return Result.success(Unit)
    }
}
