/*
 * Asks the utilities backend for the pickup points near a location and turns the answer into
 * domain points. The call carries the token provider's ID token as a bearer value, or null when
 * there is no token, and the delivery code's enum name when a code is given. A non-success status
 * is thrown as a retrofit HttpException inside the handleHttpErrors block. A successful answer
 * with no body or no data gives an empty list.
 */
package com.cysanex.fid.android.utilities.domain.interactors

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffUtilitiesManagementApi
import com.cysanex.fid.android.domain.interactors.utilities.GetPickupPointsUseCase
import com.cysanex.fid.android.domain.models.LatLon
import com.cysanex.fid.android.domain.models.delivery.DeliveryCode
import com.cysanex.fid.android.domain.models.pickup.PickupPoint
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import com.cysanex.fid.android.shared.network.idTokenAsBearer
import com.cysanex.fid.android.utilities.data.api.mappers.toDomain
import retrofit2.HttpException
import javax.inject.Inject

class UtilitiesGetPickupPointsUseCase @Inject constructor(
    private val utilityApi: BffUtilitiesManagementApi,
    private val tokenProvider: TokenProvider,
) : GetPickupPointsUseCase {

    /**
     * The pickup points around [location], for the delivery [code] when given; points without
     * coordinates are left out.
     */
    override suspend fun invoke(location: LatLon, code: DeliveryCode?): Result<List<PickupPoint>> = handleHttpErrors {
        // A null code sends a null deliveryCode rather than any default code.
        val response = utilityApi.getPickupPoints(
            authorization = tokenProvider.getToken()?.idTokenAsBearer,
            latitude = location.latitude,
            longitude = location.longitude,
            deliveryCode = code?.name,
        )
        if (!response.isSuccessful) throw HttpException(response)
        Result.success(response.body()?.data.orEmpty().mapNotNull { it.pickupPoint?.toDomain() })
    }
}
