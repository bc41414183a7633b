/*
 * Finds the store service behind a facility service id. The store is fetched by the Anabel key
 * derived from that id, and then one of its services is picked. Mirror lookups need an exact
 * facility service id match, while other lookups choose by drive-type service id. A repository
 * failure and a missing match both come back as a failed Result.
 */
package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.interactors.service.GetDriveServiceUseCase
import com.cysanex.fid.android.domain.models.service.models.DriveType
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.service.domain.repositories.StoreFacilityRepository
import com.cysanex.fid.android.shared.extension.getAnabelKey

import javax.inject.Inject

class ServiceGetDriveServiceUseCase @Inject constructor(
    private val repository: StoreFacilityRepository,
) : GetDriveServiceUseCase {

    override suspend fun invoke(
        facilityServiceId: FacilityServiceId,
        isMirror: Boolean
    ): Result<StoreService> {

        val anabelKey: String = facilityServiceId.getAnabelKey()
        val store: Store =
            repository.getStoreByAnabelKey(anabelKey, isMirror).getOrElse {
                // This is a non-local return: a repository failure ends invoke with the same
                // throwable and skips the selection below.
                return Result.failure(it)
            }

        // mirror: exact match on the facility service id; otherwise a drive service, preferring a non-parking one
        val storeService: StoreService? = if (isMirror) {
            store.storeServices.firstOrNull { it.facilityServiceId == facilityServiceId.value }
        } else {
            val validStoreServices = store.storeServices
                .filter { it.serviceId.toIntOrNull() in DriveType.entries.map { it.id } }

            validStoreServices
                .firstOrNull { it.serviceId.toIntOrNull() != DriveType.DRIVE_PARKING.id }
                ?: validStoreServices.firstOrNull()
        }

        return storeService?.let { Result.success(it) }
            ?: Result.failure(Exception("Couldn't find the store service with $facilityServiceId"))
    }
}
