/*
 * Adapts a marker callback so each marker it receives is passed to the fragment's onClusterClick.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import com.google.android.gms.maps.model.Marker

internal class ClusterClickHandler(private val fragment: DriveMapFragment) : (Marker) -> Unit {
    override fun invoke(marker: Marker) {
        fragment.onClusterClick(marker)
    }
}
