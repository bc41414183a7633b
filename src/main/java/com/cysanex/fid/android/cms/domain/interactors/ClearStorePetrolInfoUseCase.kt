package com.cysanex.fid.android.cms.domain.interactors

import com.cysanex.fid.android.cms.domain.repositories.StorePetrolRepository
import javax.inject.Inject

/**
 * Forgets the cached fuel prices, so that the next store asks the CMS again.
 */
class ClearStorePetrolInfoUseCase @Inject constructor(
    private val storePetrolRepository: StorePetrolRepository
) {
    suspend operator fun invoke() = storePetrolRepository.clear()
}
