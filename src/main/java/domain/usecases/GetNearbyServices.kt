/*
 * Declares a suspending use case that turns a location plus search options into a StoreFacility.
 */
package domain.usecases

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.service.models.StoreFacility

interface GetNearbyServices : SuspendUnaryFunction<GetNearbyServices.Param, StoreFacility> {
    /**
     * Only latitude and longitude are required. Every other field has a default, so callers can
     * leave it out.
     */
    data class Param(
        val latitude: Double,
        val longitude: Double,
        val shouldFilterOutExpressServices: Boolean = false,
        val radius: Int = 1000,
        val size: Int = 10,
        val page: Int = 0,
        val withLadServices: Boolean = true,
        val withH1h3Services: Boolean = true
    )
}
