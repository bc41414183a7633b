package com.cysanex.fid.android.domain.interactors.store

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.service.models.StoreFacility
import domain.usecases.GetNearbyServices
import app.fid.location.CityLocator
import javax.inject.Inject

/**
 * Resolves a postal code + city to GPS coords via CityLocator, then fetches
 * the delivery store for those coords via GetNearbyServices — all in one call.
 */
class GetDeliveryStoreUseCase @Inject constructor(
    private val getAddressGeolocationUseCase: CityLocator,
    private val fetchDeliveryStoreUseCase: GetNearbyServices,
) : SuspendUnaryFunction<GetDeliveryStoreUseCase.Param, StoreFacility> {

    /**
     * Only postalCode is required; city defaults to null.
     */
    data class Param(
        val postalCode: String,
        val city: String? = null
    )

    override suspend fun invoke(param: Param): Result<StoreFacility> {
        val geocodeResult = getAddressGeolocationUseCase(
            CityLocator.Param(
                param.postalCode,
                param.city
            )
        )
        if (geocodeResult.isFailure) {
            // A failed geocode returns its original exception and skips the store lookup;
            // isFailure guarantees a non-null exception here.
            return Result.failure(geocodeResult.exceptionOrNull()!!)
        }

        return runCatching {
            val coords = geocodeResult.getOrThrow()

            // Only the coordinates are passed; every other search option keeps its default
            val storeResult = fetchDeliveryStoreUseCase(
                GetNearbyServices.Param(
                    coords.latitude,
                    coords.longitude
                )
            )

            // getOrThrow rethrows a failed store lookup so runCatching returns that exception as
            // this call's failure.
            storeResult.getOrThrow()
        }
    }
}
