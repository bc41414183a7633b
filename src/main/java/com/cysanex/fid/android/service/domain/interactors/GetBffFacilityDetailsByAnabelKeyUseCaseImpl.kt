/*
 * Looks up a store's facility details by handing the raw key string from the AnabelKey to the
 * store facility repository. The repository's Result is returned unchanged, so failures reach the
 * caller as they are.
 */
package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.interactors.service.GetBffFacilityDetailsByAnabelKeyUseCase
import com.cysanex.fid.android.domain.models.service.models.AnabelKey
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.service.domain.repositories.StoreFacilityRepository

import javax.inject.Inject

class GetBffFacilityDetailsByAnabelKeyUseCaseImpl @Inject constructor(
    private val repository: StoreFacilityRepository,
) : GetBffFacilityDetailsByAnabelKeyUseCase {
    override suspend fun invoke(anabelKey: AnabelKey): Result<Store> {
        return repository.getStoreByAnabelKey(anabelKey.key)
    }
}
