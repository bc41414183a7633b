/*
 * Fetches one mobile editorial by passing the utility and editorial ids to the CMS repository and
 * returning its Result unchanged.
 */
package com.cysanex.fid.android.cms.domain.interactors

import com.cysanex.fid.android.cms.domain.models.MobileEditorialDomain
import com.cysanex.fid.android.cms.domain.repositories.CmsRepository

import javax.inject.Inject

class GetMobileEditorialUseCase @Inject constructor(
    private val repository: CmsRepository
) {
    /**
     * Being an operator invoke, callers write useCase(utilityId, id).
     */
    suspend operator fun invoke(utilityId: String, id: String): Result<MobileEditorialDomain> =
        repository.getMobileEditorial(utilityId, id)
}
