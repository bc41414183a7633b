package com.cysanex.fid.android.cms.domain.repositories

import com.cysanex.fid.android.cms.domain.models.StorePetrolInfo

//region Constante de validité de stations essence
private const val VALIDITY_TIME_FOUR_HOUR: Int = 14400000
//endregion

/**
 * The fuel prices of a store's gas station. (Kotlin form of StorePetrolRepository.java.)
 */
interface StorePetrolRepository {
    /**
     * Fetches the petrol info of the given store.
     * @return the associated [StorePetrolInfo]
     */
    suspend fun fetchPetrolInfo(storeId: Int): StorePetrolInfo

    suspend fun clear()
}
