/*
 * Resolves a postal code, with or without a city, to one latitude/longitude pair by querying the
 * geolocation repository and keeping only the first match it returns.
 */
package com.cysanex.fid.android.account.domain.interactors.address.dqe

import com.cysanex.fid.android.domain.models.LatLon
import com.cysanex.fid.android.shared.io.AddressNotAvailableThrowable
import app.fid.location.CityLocator
import app.account4.GeolocationRepository
import javax.inject.Inject

class AccountGetAddressGeolocationUseCase @Inject constructor(
    private val dqeAddressesRepository: GeolocationRepository
) : CityLocator {

    override suspend operator fun invoke(param: CityLocator.Param): Result<LatLon> {
        // A null city switches to postal-code-only geocoding; any non-null city, even a blank one,
        // uses the combined postal code and city lookup.
        val result = if (param.cityText == null) {
            dqeAddressesRepository.geocode(param.postalCodeText)
        } else {
            dqeAddressesRepository.getGeolocation(param.postalCodeText, param.cityText)
        }
        return result.fold(
            onSuccess = { res: List<LatLon> ->
                if (res.isNotEmpty()) {
                    val geoloc = res.first()
                    Result.success(LatLon(geoloc.latitude, geoloc.longitude))
                } else {
                    // An empty match list becomes a failure, so a success always carries a
                    // coordinate.
                    Result.failure(AddressNotAvailableThrowable())
                }
            },
            onFailure = { Result.failure(it) }
        )
    }
}
