/*
 * Turns each camera position it collects into a throttled drive point fetch for the coordinates at
 * the camera's center.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import com.cysanex.fid.android.service.presentation.viewmodels.drive.DriveMapViewModel
import com.google.android.gms.maps.model.CameraPosition
import kotlinx.coroutines.flow.FlowCollector

internal class CameraPositionFetcher(
    private val viewModel: DriveMapViewModel
) : FlowCollector<CameraPosition?> {
    override suspend fun emit(value: CameraPosition?) {
        // A null position is dropped, so no fetch is asked for until the camera has a position.
        if (value != null) {
            val center = value.target
            viewModel.fetchDrivePointThrottled(center.latitude, center.longitude)
        }
    }
}
