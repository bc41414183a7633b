package com.cysanex.fid.android.domain.interactors.utilities

import com.cysanex.fid.android.domain.models.LatLon
import com.cysanex.fid.android.domain.models.delivery.DeliveryCode
import app.pickup.PickupPoint

/**
 * Get pickup points use case.
 */
interface GetPickupPointsUseCase {

    // region methods

    /**
     * Invoke.
     *
     * @param location Coordinates.
     * @param code Delivery code.
     *
     * @return Result of the use case.
     */
    suspend operator fun invoke(location: LatLon, code: DeliveryCode? = null): Result<List<PickupPoint>>

    // endregion

}
