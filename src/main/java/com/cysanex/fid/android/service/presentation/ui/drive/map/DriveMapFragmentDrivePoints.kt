/*
 * Pairs the latest drive points with the selected filters and passes each pair to
 * `DriveMapFragmentDrivePointsTransform`.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

internal suspend fun CoroutineScope.collectDrivePoints(fragment: DriveMapFragment) {
    // `launchIn` returns at once, and collection runs in the receiver scope.
    combine(flow = fragment.viewModel.drivePoints, flow2 = fragment.viewModel.selectedFilters, transform = DriveMapFragmentDrivePointsTransform(fragment)).launchIn(this)
}
