package com.cysanex.fid.android.domain.interactors.service

import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.StoreService

/** The drive service of the store behind a facility service id (its mirror service when isMirror). */
interface GetDriveServiceUseCase {
    suspend operator fun invoke(facilityServiceId: FacilityServiceId, isMirror: Boolean): Result<StoreService>
}
