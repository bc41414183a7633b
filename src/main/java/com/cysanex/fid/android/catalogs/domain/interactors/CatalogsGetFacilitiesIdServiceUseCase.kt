package com.cysanex.fid.android.catalogs.domain.interactors

import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.service.physicalstore.GetFavoritePhysicalStoreUseCase
import com.cysanex.fid.android.domain.models.service.models.DriveType
import javax.inject.Inject

/**
 * The facility service a catalogue product is asked for: the selected service for a drive
 * catalogue, the drive service of the favourite store for a store catalogue.
 */
class CatalogsGetFacilitiesIdServiceUseCase @Inject constructor(
    private val serviceSelectionUseCase: GetServiceSelectionUseCase,
    private val physicalStoreUseCase: GetFavoritePhysicalStoreUseCase,
) {

    suspend operator fun invoke(storeType: CatalogStoreType): Result<String> {
        val facilityServiceId = if (storeType == CatalogStoreType.DRIVE) {
            serviceSelectionUseCase().map { it.storeService?.facilityServiceId }
        } else {
            physicalStoreUseCase().map { store ->
                // The store's drive service, as the catalogue list finds it: an id that is a DriveType.
                store.storeServices
                    .firstOrNull { service -> service.id.toIntOrNull()?.let { DriveType.fromId(it) } != null }
                    ?.facilityServiceId
            }
        }
        return facilityServiceId.mapCatching {
            if (it.isNullOrBlank()) throw IllegalStateException("No facility service for $storeType")
            it
        }
    }
}
