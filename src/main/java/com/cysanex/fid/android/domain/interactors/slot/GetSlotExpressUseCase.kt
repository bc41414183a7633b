/*
 * A suspending function type that maps a FacilityServiceId and an Int to a Result of SlotExpress.
 */
package com.cysanex.fid.android.domain.interactors.slot

import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.slot.SlotExpress

interface GetSlotExpressUseCase : suspend (FacilityServiceId, Int) -> Result<SlotExpress>
