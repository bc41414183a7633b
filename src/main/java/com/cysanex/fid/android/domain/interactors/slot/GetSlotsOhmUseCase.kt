package com.cysanex.fid.android.domain.interactors.slot

import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.slot.ServiceSlot

/**
 * The open slots of a facility service, called like a function with its id.
 */
interface GetSlotsOhmUseCase : suspend (FacilityServiceId) -> Result<ServiceSlot>
