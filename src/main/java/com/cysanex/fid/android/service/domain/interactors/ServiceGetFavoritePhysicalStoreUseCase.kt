/*
 * Returns whatever the physical store repository yields, unchanged; a success may still carry
 * null, so callers must handle both failure and an absent store.
 */
package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.service.domain.repositories.PhysicalStoreRepository
import com.cysanex.fid.android.domain.interactors.service.physicalstore.GetFavoritePhysicalStoreUseCase
import javax.inject.Inject

class ServiceGetFavoritePhysicalStoreUseCase @Inject constructor(private val repository: PhysicalStoreRepository) : GetFavoritePhysicalStoreUseCase {
    override suspend fun invoke(): Result<Store?> = repository.getPhysicalStore()
}
