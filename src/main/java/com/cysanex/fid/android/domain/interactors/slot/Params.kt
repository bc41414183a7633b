/*
 * Pairs a FacilityServiceId with a withOmr flag that defaults to false.
 */
package com.cysanex.fid.android.domain.interactors.slot

import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId

data class Params(
    val facilityId: FacilityServiceId,
    val withOmr:Boolean = false
)
