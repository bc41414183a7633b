/*
 * Fetches a page of stores near a coordinate from StoreFacilityRepository, optionally drops
 * express services, then refreshes each store's services with a second per-store lookup by
 * anabelKey. A failed first fetch is returned as is, so the caller sees that error unchanged.
 * After that point the result is always a success: a failed per-store lookup only leaves that
 * store as first fetched.
 */
package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.models.service.models.StoreFacility
import com.cysanex.fid.android.service.domain.repositories.StoreFacilityRepository
import com.cysanex.fid.android.shared.util.parallelMap
import domain.usecases.GetNearbyServices
import javax.inject.Inject

class ServiceFetchDeliveryStoresUseCase @Inject constructor(
    private val storeFacilityRepository: StoreFacilityRepository
) : GetNearbyServices {

    override suspend operator fun invoke(param: GetNearbyServices.Param): Result<StoreFacility> {
        val fetchStoreFacilityByCoordinates = storeFacilityRepository.fetchStoreFacilitiesByCoordinates(
            param.lat, param.lon, param.radiusValue, param.ladFlag,
            param.h1h3Flag, flyerOffers = false, param.sizeValue, param.pageNumber
        )
        // onFailure is inline, so this return leaves invoke itself and hands back the failed
        // Result; getOrThrow below therefore only runs on a success.
        fetchStoreFacilityByCoordinates.onFailure {
            return fetchStoreFacilityByCoordinates
        }

        var storeFacility = fetchStoreFacilityByCoordinates.getOrThrow()
        // When the express filter is set, express services are removed from every store
        if (param.expressFilter) {
            val storeList = storeFacility.listValue.map { store ->
                val filteredServices = store.services.filter { !it.isExpress() }
                store.copy(services = filteredServices)
            }
            storeFacility = storeFacility.copy(storeList)
        }

        val storeFacilityDataList = storeFacility.listValue
        var updatedStoreList = storeFacilityDataList.parallelMap { store ->
            val anabelKey = store.anabelKey
            // fold turns a failed lookup into the unchanged store, so one missing store never
            // fails the whole list.
            storeFacilityRepository.getStoreByAnabelKey(anabelKey).fold(
                onSuccess =  { newStore ->
                    val keyByService = newStore.services.associateBy { it.id }
                    val storeServices = store.services.map { storeService ->
                        val newService = keyByService[storeService.id]
                        // Services are matched by id; a service the fresh store lacks is kept
                        // unchanged, and one only the fresh store has is not added. Example:
                        // existing A and B, fresh B with rating 4, gives A unchanged and B with
                        // rating 4 plus the fresh hasReachedMaxOrders and expressLabel.
                        newService?.let {
                            val availability = it.hasReachedMaxOrders
                            storeService.copy(
                                rating = it.rating,
                                hasReachedMaxOrders = availability,
                                expressLabel = it.expressLabel
                            )
                        } ?: storeService
                    }
                    store.copy(services = storeServices)
                },
                onFailure = {
                    store
                }
            )
        }
        return Result.success(StoreFacility(updatedStoreList))
    }

}
