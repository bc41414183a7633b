/*
 * Wraps the fragment's setMarkerIcon as a plain (Marker, FacilityPoint, Boolean) -> Unit callback,
 * so map code can restyle a marker for its selection state.
 */
package com.cysanex.fid.android.storelocator.ui.fragments

import app.map.facility.FacilityPoint
import com.google.android.gms.maps.model.Marker

internal class MarkerIconUpdater(
    private val receiver: FacilitiesSearchFragment,
): Function3<Marker, FacilityPoint, Boolean, Unit> {

    override fun invoke(marker: Marker, facility: FacilityPoint, isSelected: Boolean) {
        receiver.setMarkerIcon(marker, facility, isSelected)
    }
}
