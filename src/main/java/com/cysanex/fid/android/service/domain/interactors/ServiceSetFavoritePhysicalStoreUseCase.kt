/*
 * Saves a store as the favorite physical store and, when the current service selection lacks a
 * store or a store service, selects a drive service from that store as the default. The save
 * result is returned unchanged, and the default step runs whatever that result is.
 */
package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.interactors.service.physicalstore.SetFavoritePhysicalStoreUseCase
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.service.domain.repositories.PhysicalStoreRepository
import com.cysanex.fid.android.service.domain.repositories.ServiceSelectionRepository
import javax.inject.Inject

class ServiceSetFavoritePhysicalStoreUseCase @Inject constructor(
    private val repository: PhysicalStoreRepository,
    private val serviceSelectionRepository: ServiceSelectionRepository,
) : SetFavoritePhysicalStoreUseCase {

    /**
     * Returns the store's parking drive service if it has one, otherwise the last
     * in-store, locker or pedestrian drive service, or null when there is none.
     */
    private fun findDriveService(store: Store): StoreService? {
        var fallbackIfNoParking: StoreService? = null
        for (service in store.storeServices) {
            // Services whose id does not parse as an integer are skipped.
            val driveCode = service.id.toIntOrNull() ?: continue
            val driveType = com.cysanex.fid.android.domain.models.service.models.DriveType.fromCode(driveCode)
            when (driveType) {
                // Parking wins at once, even if fallback services came earlier in the list.
                com.cysanex.fid.android.domain.models.service.models.DriveType.DRIVE_PARKING -> return service

                // Each later match overwrites the previous one, so for [IN_STORE, LOCKER] the
                // fallback is LOCKER.
                com.cysanex.fid.android.domain.models.service.models.DriveType.DRIVE_IN_STORE,
                com.cysanex.fid.android.domain.models.service.models.DriveType.DRIVE_LOCKER,
                com.cysanex.fid.android.domain.models.service.models.DriveType.DRIVE_PEDESTRIAN ->
                    fallbackIfNoParking = service

                else -> Unit
            }
        }
        return fallbackIfNoParking
    }

    override suspend operator fun invoke(store: Store): Result<Unit> {
        val result = repository.setPhysicalStore(store)
        val selection = serviceSelectionRepository.getServiceSelection()
        // Either value missing triggers the default, while a complete selection is left untouched.
        val needsDefault = selection.storeValue == null || selection.storeServiceValue == null
        if (needsDefault) {
            val defaultDrive = findDriveService(store)
            // With no drive service found, the selection stays as it was.
            if (defaultDrive != null) {
                serviceSelectionRepository.setSelectedService(store, defaultDrive)
            }
        }
        return result
    }

}
