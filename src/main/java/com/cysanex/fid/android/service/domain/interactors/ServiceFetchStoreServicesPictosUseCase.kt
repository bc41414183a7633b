/*
 * Forwards a list of anabelKeys to the repository's picto fetch and returns its Result as is, with
 * no filtering, caching or error mapping here.
 */
package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.models.service.models.StoreServicesPictos
import com.cysanex.fid.android.service.domain.repositories.StoreFacilityRepository
import com.cysanex.fid.android.domain.interactors.service.FetchStoreServicesPictosUseCase
import javax.inject.Inject

class ServiceFetchStoreServicesPictosUseCase @Inject constructor(
    private val storeFacilityRepository: StoreFacilityRepository
) : FetchStoreServicesPictosUseCase {

    override suspend operator fun invoke(anabelKeys: List<String>): Result<StoreServicesPictos> {
        // An empty key list is passed on as is; what comes back then depends on the repository.
        return storeFacilityRepository.fetchServicesPicto(anabelKeys)
    }
}
