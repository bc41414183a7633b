/*
 * Resolves a chosen facility entry to its full store and matching service, records that pair as
 * the pending service selection and returns it. The store key is the facilityKey text before the
 * first dash.
 */
package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.StoreFacilityBff
import com.cysanex.fid.android.service.domain.repositories.StoreFacilityRepository
import javax.inject.Inject

class SwitchStoreFacilityUseCase @Inject constructor(
    private val storeFacilityRepository: StoreFacilityRepository,
    private val setPendingServiceSelectionUseCase: SetPendingServiceSelectionUseCase
) : SuspendUnaryFunction<StoreFacilityBff, Result<ServiceSelection>> {

    override suspend operator fun invoke(facility: StoreFacilityBff): Result<ServiceSelection> {
        val anabel = facility.facilityKey.split("-").firstOrNull()
        if (anabel != null) {
            val store = storeFacilityRepository.getStoreByAnabelKey(anabel).getOrNull()
            // The service is matched on the whole facilityKey, not just the store key part.
            val storeService = store?.storeServices?.firstOrNull { it.facilityKey == facility.facilityKey }
            if (store != null && storeService != null) {
                val serviceSelection = ServiceSelection(
                    store = store,
                    storeService = storeService.copy(serviceType = facility.serviceType)
                ).also {
                    // The selection is recorded as pending before success is returned.
                    setPendingServiceSelectionUseCase(it)
                }
                return Result.success(serviceSelection)
            }
        }
        // A failed lookup, an unknown store or no matching service all end here.
        return Result.failure(IllegalStateException("store and store service must not be null"))
    }
}
