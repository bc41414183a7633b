/*
 * Adapts a drive-point callback so each point it receives is forwarded to the fragment's
 * onDriveClick.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import com.cysanex.fid.android.service.presentation.model.DrivePoint

internal class DriveClickHandler(private val fragment: DriveMapFragment) : (DrivePoint) -> Unit {
    override fun invoke(drivePoint: DrivePoint) {
        fragment.onDriveClick(drivePoint)
    }
}
