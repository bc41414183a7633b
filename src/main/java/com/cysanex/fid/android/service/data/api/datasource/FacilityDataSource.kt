/*
 * Asks the injected FacilityService for a store by its anabel and maps the reply to a domain
 * Store, returning a Result rather than throwing.
 */
package com.cysanex.fid.android.service.data.api.datasource

import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.service.data.api.extension.toDomain
import com.cysanex.fid.android.service.data.api.service.FacilityService
import javax.inject.Inject

class FacilityDataSource @Inject constructor(private val facilityService: FacilityService) {

    suspend fun getStoreByAnabel(anabel: String, isDeepSearchEnabled: Boolean? = null): Result<Store> {
        return runCatching {
            facilityService
                .getStoreByAnabel(anabel, isDeepSearchEnabled)
                .toDomain()
        }
    }

}
