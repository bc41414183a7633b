package com.cysanex.fid.android.cms.domain.interactors

import com.cysanex.fid.android.cms.domain.models.StorePetrolInfo
import com.cysanex.fid.android.cms.domain.repositories.StorePetrolRepository
import javax.inject.Inject

/**
 * The fuel prices of a store; a failed call comes back as a failure.
 */
class GetStorePetrolInfoUseCase @Inject constructor(
    private val storePetrolRepository: StorePetrolRepository
) {
    suspend operator fun invoke(params: Params): Result<StorePetrolInfo> =
        runCatching { storePetrolRepository.fetchPetrolInfo(params.storeId) }

    data class Params(val storeId: Int)
}
