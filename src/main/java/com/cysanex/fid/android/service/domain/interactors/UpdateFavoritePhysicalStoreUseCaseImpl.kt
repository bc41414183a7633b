package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.service.domain.repositories.PhysicalStoreRepository
import favoritestore.LoyaltyAction
import javax.inject.Inject

class UpdateFavoritePhysicalStoreUseCaseImpl @Inject constructor(
    private val physicalStoreRepository: PhysicalStoreRepository
) : LoyaltyAction {
    /**
     * Hands the store straight to the repository, so any exception it throws reaches the caller.
     */
    override suspend fun invoke(store: Store) {
        physicalStoreRepository.setPhysicalStore(store)
    }
}
