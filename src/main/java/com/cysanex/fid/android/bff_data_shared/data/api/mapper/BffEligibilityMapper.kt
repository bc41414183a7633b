/*
 * Copies a detailed facility service's id, name and facility-service id into the domain's store
 * service.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.mapper

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffDetailedFacilityService
import com.cysanex.fid.android.domain.models.service.models.StoreService

fun BffDetailedFacilityService.toDomain(): StoreService =
    StoreService(id = id, name = name, facilityServiceId = facilityServiceId)
