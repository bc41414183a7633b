/*
 * Turns facility data fetched for a coordinate pair into either a flat list of facility entries or
 * one store with a single service. Both public methods fetch through
 * fetchBffStoreFacilityInformations and pick the H1H3 or LAD list with resolveStores.
 * getFirstStoreFacility then loads the full store behind the first entry with getStoreByAnabelKey.
 */
package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.models.service.models.StoreFacility
import com.cysanex.fid.android.domain.models.service.models.StoreFacilityBff
import com.cysanex.fid.android.domain.models.service.models.StoreFacilityServiceBff
import com.cysanex.fid.android.service.domain.repositories.StoreFacilityRepository
import javax.inject.Inject
import domain.usecases.StoreFacilityInfoBffUseCase

class ServiceStoreFacilityInfoBffUseCase @Inject constructor(
    private val storeFacilityRepository: StoreFacilityRepository
) : StoreFacilityInfoBffUseCase {
    override suspend fun getBffStoreFacilityInfos(latitude: Double, longitude: Double, isH1H3: Boolean): List<StoreFacilityBff> {
        val storeFacilityServiceResult = storeFacilityRepository.fetchBffStoreFacilityInformations(latitude, longitude)
        // getOrNull turns a failed fetch into null, which resolveStores maps to an empty list, so
        // callers see no error here.
        return resolveStores(isH1H3, storeFacilityServiceResult.getOrNull())
    }

    override suspend fun getFirstStoreFacility(latitude: Double, longitude: Double, isH1H3: Boolean): Result<StoreFacility?> {
        val storeFacilityServiceResult = storeFacilityRepository.fetchBffStoreFacilityInformations(latitude, longitude)
        // A failed fetch stays a failure through map, while every miss inside the lambda gives a
        // success holding null.
        return storeFacilityServiceResult.map { storeFacilityService ->
            val handledResult = resolveStores(isH1H3, storeFacilityService)
            if (handledResult.isEmpty()) {
                // No entries in either list gives a StoreFacility with no stores rather than null.
                StoreFacility(emptyList())
            } else {
                val firstStoreBff = handledResult.firstOrNull() ?: return@map null
                // The store key is the facilityServiceId text before the first dash, so an id of
                // 12-A looks up key 12.
                val anabel = firstStoreBff.facilityServiceId.split("-").firstOrNull()
                if (anabel == null) {
                    null
                } else {
                    // A failed store lookup is treated like a missing store.
                    val store = storeFacilityRepository.getStoreByAnabelKey(anabel).getOrNull()

                    if (store == null) {
                        null
                    } else {
                        val firstStoreServiceBff = store.storeServices.firstOrNull {
                            it.facilityServiceId == firstStoreBff.facilityServiceId
                        }
                        if (firstStoreServiceBff == null) {
                            null
                        } else {
                            val storeService = firstStoreServiceBff
                            // The copy keeps only the service whose id matched the first entry and
                            // drops the store's other services.
                            val storeFacility = StoreFacility(
                                storeList = listOf(
                                    store.copy(
                                        storeServices = listOf(
                                            storeService
                                        )
                                    )
                                )
                            )

                            storeFacility
                        }
                    }
                }
            }
        }
    }

    // Prefers the list matching isH1H3 and falls back to the other one when it is empty.
    private fun resolveStores(isH1H3: Boolean, storeService: StoreFacilityServiceBff?): List<StoreFacilityBff> =
        if (isH1H3) {
            // ifEmpty falls back only when the list is present but empty; a null list skips the
            // fallback, and the elvis below gives an empty list.
            storeService?.serviceH1H3?.ifEmpty { storeService.serviceLAD }
        } else {
            storeService?.serviceLAD?.ifEmpty { storeService.serviceH1H3 }
        } ?: emptyList()


}
