/*
 * Captures a drive point and its distance in meters, and forwards both to the view model's
 * selectDriveOrNavigateToSummary when invoked.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.drive

import com.cysanex.fid.android.service.presentation.model.DrivePoint

class DriveMapDriveSelectedAction(
    private val viewModel: DriveMapViewModel,
    private val drivePoint: DrivePoint,
    private val distanceMeters: Float
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.selectDriveOrNavigateToSummary(
            drivePoint,
            distanceMeters
        )
    }
}
