/*
 * Looks up a store by handing the AnabelKey's raw key to the store facility repository, returning
 * its Result unchanged, so any failure comes straight from the repository.
 */
package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.models.service.models.AnabelKey
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.service.domain.repositories.StoreFacilityRepository
import domain.usecases.GetFacilityDetailsByAnabelKeyUseCase
import javax.inject.Inject

class ServiceGetFacilityDetailsByAnabelKeyUseCase @Inject constructor(private val repository: StoreFacilityRepository) : GetFacilityDetailsByAnabelKeyUseCase {
    override suspend operator fun invoke(anabelKey: AnabelKey): Result<Store> {
        return repository.getStoreByAnabelKey(anabelKey.key)
    }
}
