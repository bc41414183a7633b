/*
 * Shows the drive carousel only while the fragment's visibility flag is set, passing its drive
 * markers and last location. Paging centres the map on the shown drive, and an info click clears
 * the map and selects that drive.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.compose.runtime.Composable

internal class DriveCarouselContent(
    private val fragment: DriveMapFragment
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        if (fragment.driveCarouselVisible) {
            // On info click the distance is -1 when no last location is known.
            DriveCarouselStateful(
                viewModel = fragment.viewModel,
                stores = fragment.markerForDrive.keys.toList(),
                currentLocation = fragment.lastLocation,
                onPageChange = { drive -> fragment.centerOnDrive(drive) },
                onInfoClick = { drive ->
                    val distanceInMeters = fragment
                        .lastLocation
                        ?.let { location ->
                            drive.computeDistanceInMeters(location)
                        } ?: -1f

                    fragment.mapView?.clear()
                    fragment.viewModel.onDriveSelected(drive, distanceInMeters)
                }
            )
        }
    }
}
