/*
 * Wraps the fragment's zoomToBounds as a suspending call taking the given bounds.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import com.google.android.gms.maps.model.LatLngBounds

internal suspend fun DriveMapFragment.zoomToDriveBounds(bounds: LatLngBounds) {
    zoomToBounds(bounds)
}
