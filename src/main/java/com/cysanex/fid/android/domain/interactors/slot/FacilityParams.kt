package com.cysanex.fid.android.domain.interactors.slot

import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId

/**
 * The slots asked for one facility service; withOmrFlag asks for the drive's OMR slot ids.
 */
class FacilityParams(
    private val facilityServiceId: FacilityServiceId,
    private val withOmrFlag: Boolean = false,
) {
    fun getFacilityIdentifier(): String = facilityServiceId.value

    fun getWithOmrFlag(): Boolean = withOmrFlag
}
