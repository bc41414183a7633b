/*
 * Builds the map bounds that frame a list of facility points around a given center. Each point is
 * turned into a LatLon and passed to BoundsCalculator, together with the center and the pixel
 * height of the on-screen tap interceptor.
 */
package com.cysanex.fid.android.storelocator.ui.fragments

import com.cysanex.fid.android.domain.models.LatLon
import app.map.facility.FacilityPoint
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.CoroutineScope
import bounds.BoundsCalculator

// Convert facility points to LatLon objects
// Calculate camera position
internal class AdjustScaleForFacilityListBoundsAction(
    private val pointsToFit: List<FacilityPoint>,
    private val latitude: Double,
    private val longitude: Double,
    private val f: FacilitiesSearchFragment
) {
    suspend operator fun invoke(scope: CoroutineScope): LatLngBounds {
        return BoundsCalculator.calculate(
            facilities = pointsToFit.map { LatLon(it.latitude, it.longitude) },
            center_latitude = latitude,
            center_longitude = longitude,
            containerHeightPx = f.binding?.tapInterceptor?.height,
            context = f.application.applicationContext
        )
    }
}
