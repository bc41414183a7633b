/*
 * Asks the stores management API whether drive ordering is available for a service and returns the
 * answer as a Result. A response that maps to a domain model succeeds. A response that maps to
 * null, or an HTTP 404, becomes OmrDriveUnavailable. Every other failure becomes one shared
 * generic exception.
 */
package com.cysanex.fid.android.categories.data.api.datasource

import availability.DriveOmrAvailability
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffStoresManagementApi
import com.cysanex.fid.android.categories.domain.datasource.DriveOmrAvailabilityApi
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.shared.extension.toServiceId
import mappers.toDomain
import javax.inject.Inject
import retrofit2.HttpException

class DriveOmrAvailabilityApiImpl @Inject constructor(
    private val bffStoresManagementApi: BffStoresManagementApi,
) : DriveOmrAvailabilityApi {

    /**
     * A single instance is reused for every non-404 failure, so the original error is not passed
     * on to callers.
     */
    private val unavailableError = Exception("Error while checking omr drive availability")

    /**
     * The serviceId is converted inside runCatching, so a failure in FacilityServiceId.from or
     * toServiceId is handled by onFailure just like a failed network call.
     */
    override suspend fun getDriveOmrAvailability(serviceId: String): Result<DriveOmrAvailability> =
        runCatching { bffStoresManagementApi.getDriveAvailability(FacilityServiceId.from(serviceId).toServiceId()) }
            .fold(
                onSuccess = { response ->
                    response.toDomain()
                        ?.let { Result.success(it) }
                        ?: Result.failure(DriveOmrAvailabilityApi.OmrDriveUnavailable())
                },
                onFailure = { error ->
                    if (error is HttpException && error.code() == 404) {
                        // A 404 means the service has no drive availability, so it is reported in
                        // the same way as a response that maps to null.
                        Result.failure(DriveOmrAvailabilityApi.OmrDriveUnavailable())
                    } else {
                        Result.failure(unavailableError)
                    }
                }
            )
}
