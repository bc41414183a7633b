/*
 * Looks up stores around the given latitude and longitude through the repository's WS fetch. It
 * uses a fixed radius and three empty lists, and returns the repository's Result unchanged,
 * failure included.
 */
package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.models.LatLon
import com.cysanex.fid.android.domain.models.service.models.StoreFacility
import com.cysanex.fid.android.service.domain.repositories.StoreFacilityRepository
import com.cysanex.fid.android.domain.interactors.service.physicalstore.FetchPhysicalStoresUseCase
import javax.inject.Inject

class ServiceFetchPhysicalStoresUseCase @Inject constructor(
    private val storeFacilityRepository: StoreFacilityRepository
) : FetchPhysicalStoresUseCase {

    private companion object {
        /**
         * Fixed radius passed on every call, whatever the caller's parameters.
         */
        private const val RADIUS = 10_000
    }

    override suspend operator fun invoke(param: FetchPhysicalStoresUseCase.Param): Result<StoreFacility> {
        val latLon = LatLon(param.latitude, param.longitude)
        return storeFacilityRepository.fetchStoreByCoordinatesFromWS(latLon, RADIUS, arrayListOf(), arrayListOf(), arrayListOf())
    }

}
