/*
 * Declares a function type mapping a postal code, plus an optional city, to a LatLon.
 */
package app.fid.location

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.LatLon

interface CityLocator : SuspendUnaryFunction<CityLocator.Param, LatLon> {
    /**
     * city defaults to null, so callers may pass only a postal code.
     */
    data class Param(
            val postalCode: String,
            val city: String? = null
    )
}
