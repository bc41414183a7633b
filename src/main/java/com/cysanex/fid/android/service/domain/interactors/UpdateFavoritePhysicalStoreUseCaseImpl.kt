/*
 * Saves a store as the favorite physical store through the repository.
 */
package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.interactors.service.physicalstore.UpdateFavoritePhysicalStoreUseCase
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.service.domain.repositories.PhysicalStoreRepository
import javax.inject.Inject

class UpdateFavoritePhysicalStoreUseCaseImpl @Inject constructor(
    private val physicalStoreRepository: PhysicalStoreRepository
) : UpdateFavoritePhysicalStoreUseCase {
    override suspend fun invoke(store: Store) {
        // getOrThrow rethrows any repository failure to the caller instead of returning it.
        physicalStoreRepository.setPhysicalStore(store).getOrThrow()
    }
}
