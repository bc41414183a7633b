/*
 * Moves the fragment's map camera to show already computed bounds by calling the fragment's
 * zoomToBounds.
 */
package com.cysanex.fid.android.storelocator.ui.fragments

import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.CoroutineScope

internal class AdjustScaleForFacilityListCameraAction(
    private val fragment: FacilitiesSearchFragment,
    private val bounds: LatLngBounds
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.zoomToBounds(bounds)
    }
}
