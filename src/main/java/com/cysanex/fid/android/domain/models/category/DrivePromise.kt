package com.cysanex.fid.android.domain.models.category

import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId

/**
 *  Model that represents product Drive promise.
 *
 *  @property promiseType - Drive promise type.
 *  @property facilityServiceId - id of the facility service the promise refers to.
 *
 */
data class DrivePromise (
    val promiseType: PromiseType,
    val facilityServiceId: FacilityServiceId
)
