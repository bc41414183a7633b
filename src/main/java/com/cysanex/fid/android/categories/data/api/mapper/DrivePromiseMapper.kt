/*
 * Converts a BFF drive availability response into a domain DrivePromise, returning null when the
 * response has no data or no eligibility. It maps the promise type and wraps the facility service
 * id.
 */
package com.cysanex.fid.android.categories.data.api.mapper

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffDrivePromiseType
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffDriveOmrAvailability
import com.cysanex.fid.android.domain.models.category.DrivePromise
import com.cysanex.fid.android.domain.models.category.PromiseType
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId

internal fun BffDriveOmrAvailability.toDomain(): DrivePromise? =
    data?.eligibility?.let { eligibility ->
        DrivePromise(
            promiseType = when (eligibility.promise) {
                BffDrivePromiseType.EXPRESS -> PromiseType.Express
                BffDrivePromiseType.STANDARD -> PromiseType.Standard
            },
            facilityServiceId = FacilityServiceId(eligibility.facilityServiceId),
        )
    }
