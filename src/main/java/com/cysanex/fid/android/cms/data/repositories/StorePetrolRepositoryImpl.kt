/*
 * Looks up one store's fuel prices by reading the single cached StorePetrolInfoPojo and reusing it
 * when its stamped store id and save time fit. Otherwise it calls CmsApiService with the CMS
 * headers, stamps the answer with the store id and the request time, saves it and maps it to the
 * domain model; clear() hands off to the cache's clearData().
 */
package com.cysanex.fid.android.cms.data.repositories

import com.cysanex.fid.android.cms.data.cache.StorePetrolCache
import com.cysanex.fid.android.cms.data.entities.StorePetrolInfoPojo
import com.cysanex.fid.android.cms.data.headers.CmsHeaders
import com.cysanex.fid.android.cms.data.services.CmsApiService
import com.cysanex.fid.android.cms.domain.models.FuelPriceDomain
import com.cysanex.fid.android.cms.domain.models.StorePetrolInfo
import com.cysanex.fid.android.cms.domain.repositories.StorePetrolRepository
import javax.inject.Inject

/**
 * The fuel prices of a store come from the CMS and are kept in [StorePetrolCache]: a cached answer
 * for the same store, saved less than four hours ago, is given back without a call.
 */
class StorePetrolRepositoryImpl @Inject constructor(
    private val cache: StorePetrolCache,
    private val cmsApiService: CmsApiService,
    private val cmsHeaders: CmsHeaders
) : StorePetrolRepository {

    override suspend fun fetchPetrolInfo(storeId: Int): StorePetrolInfo {
        // Taken once, so the age check and the stamped save time use the same instant.
        val now = System.currentTimeMillis()
        val cached = cache.getPetrolInfos()
        // Reuse needs a cached entry, the same store id and an age under the limit: saved at t=0,
        // a call at 14,399,999 ms reuses it, while one at 14,400,000 ms fetches again.
        val petrolInfo =
            if (cached != null && cached.id == storeId.toLong() && now - cached.dateOfSave < VALIDITY_TIME_FOUR_HOUR) cached
            else cmsApiService.fetchPetrolInfo(storeId, cmsHeaders.getHeaders()).also {
                // Stamped here because the next call's reuse check compares exactly these two
                // fields.
                it.id = storeId.toLong()
                it.dateOfSave = now
                cache.savePetrolInfos(it)
            }
        // If the fetch throws, nothing is saved and the exception leaves this method.
        return petrolInfo.toDomain()
    }

    override suspend fun clear() {
        cache.clearData()
    }

    private companion object {
        // Four hours, in milliseconds.
        const val VALIDITY_TIME_FOUR_HOUR: Int = 14400000
    }

    /**
     * A missing station stays null, and missing fuel prices become an empty list.
     */
    private fun StorePetrolInfoPojo.toDomain() = StorePetrolInfo(
        gasStation = gasStation?.let { station ->
            StorePetrolInfo.GasStation(
                id = station.idGasStation,
                fuelPrices = station.fuelPrices.orEmpty().map {
                    FuelPriceDomain(
                        name = it.name,
                        code = it.code,
                        fuelId = it.fuelId,
                        price = it.price,
                        updateDate = it.updateDate
                    )
                }
            )
        }
    )
}
