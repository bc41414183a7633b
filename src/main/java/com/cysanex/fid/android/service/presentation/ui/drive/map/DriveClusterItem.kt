package com.cysanex.fid.android.service.presentation.ui.drive.map

import com.cysanex.fid.android.service.presentation.model.DrivePoint
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/**
 * A drive pin of the map's clustering; isSelected draws it as the chosen one.
 */
data class DriveClusterItem(
    val drivePoint: DrivePoint,
    val isSelected: Boolean,
) : ClusterItem {
    override fun getPosition(): LatLng = LatLng(drivePoint.latitude, drivePoint.longitude)

    override fun getTitle(): String = drivePoint.name

    override fun getSnippet(): String = drivePoint.address

    override fun getZIndex(): Float = if (isSelected) 1f else 0f
}
