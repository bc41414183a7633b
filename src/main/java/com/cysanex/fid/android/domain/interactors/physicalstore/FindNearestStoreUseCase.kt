package com.cysanex.fid.android.domain.interactors.physicalstore

import com.cysanex.fid.android.domain.models.physicalstore.StorePoint

/**
 * Picks the stored point closest to the given position; null is expected when there is nothing to
 * pick.
 */
interface FindNearestStoreUseCase : (FindNearestStoreUseCase.Params) -> StorePoint? {
    data class Params(

        /**
         * A list of physical point of class [StorePoint] to examine
         */
        val surroundingStorePoints: List<StorePoint>,

        /**
         * A latitude of a position to search around
         */
        val latitude: Double,

        /**
         * The longitude of a position to search around
         */
        val longitude: Double,
    )
}
