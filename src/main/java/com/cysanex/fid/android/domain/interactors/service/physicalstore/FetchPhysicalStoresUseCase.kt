/*
 * Declares the contract for fetching store facilities for a position, optionally narrowed by a
 * list of services.
 */
package com.cysanex.fid.android.domain.interactors.service.physicalstore

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.domain.models.service.models.StoreFacility

interface FetchPhysicalStoresUseCase : UseCaseWithParameter<FetchPhysicalStoresUseCase.Param, StoreFacility> {
    /**
     * The services field is nullable, so callers may pass no service list at all.
     */
    data class Param(
        val latitude: Double,
        val longitude: Double,
        val services: List<String>?
    )
}
