package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.service.domain.repositories.StoreFacilityRepository
import javax.inject.Inject

/**
 * Radius of the drive search around the given position, as the store facility API takes it.
 */
private const val DRIVE_SEARCH_RADIUS = 50

/**
 * Most stores asked for in one search; the first page is always asked for.
 */
private const val DRIVE_SEARCH_SIZE = 50

/**
 * Fetches the stores around a position that offer at least one drive service.
 */
class FetchDriveUseCase @Inject constructor(
    private val storeFacilityRepository: StoreFacilityRepository,
) {
    suspend operator fun invoke(latitude: Double, longitude: Double): Result<List<Store>> =
        storeFacilityRepository.fetchStoreFacilitiesByCoordinates(
            latitude,
            longitude,
            DRIVE_SEARCH_RADIUS,
            false, // home delivery services
            false, // H1H3 services
            true, // drive services
            DRIVE_SEARCH_SIZE,
            0,
        ).map { storeFacility ->
            // A store is kept only when one of its services really is a drive
            storeFacility.storeList.filter { store ->
                store.storeServices.any { it.storeServiceType == StoreServiceType.Drive }
            }
        }
}
