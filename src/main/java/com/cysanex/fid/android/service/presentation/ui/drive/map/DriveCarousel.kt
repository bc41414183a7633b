/*
 * Orders drive points from nearest to furthest from the user's location and shows them in a
 * horizontally paged carousel with their distances. Whenever the ordering or the selected drive
 * changes, the pager animates to the selected point. After the user's first drag, the pager
 * reports each page change through onCurrentItemChanged. Tapping a point forwards it to
 * onDriveSelected, except reserved collaborator drives, which first need agreement in a
 * confirmation dialog.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import android.location.Location
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.DialogData as DialogComponentData
import com.cysanex.fid.android.design.components.compose.m3.ConfirmationDialogComponent
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.service.models.AnabelKey
import com.cysanex.fid.android.service.R
import com.cysanex.fid.android.service.presentation.model.DrivePoint
import com.cysanex.fid.android.service.presentation.model.equalsByNameAndPosition
import com.cysanex.fid.android.service.presentation.ui.drive.map.component.DriveCarousel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * onCurrentItemChanged never fires before the user has dragged the carousel, so programmatic
 * scrolls to selectedDrive stay silent until then.
 */
@Composable
fun DriveCarousel(
    modifier: Modifier = Modifier,
    selectedDrive: DrivePoint?,
    drivePoints: List<DrivePoint>,
    location: Location?,
    anabelKey: AnabelKey?,
    onCurrentItemChanged: (DrivePoint) -> Unit,
    onDriveSelected: (DrivePoint) -> Unit,
) {
    // compute distance between carousel cards and current location of user
    val distanceForDrive = remember(drivePoints, location) {
        // Without a location every point gets 0f, so all distances tie and the order below stays
        // as given.
        buildMap {
            drivePoints.forEach { drivePoint ->
                put(drivePoint, location?.let { computeDistanceInMeters(drivePoint, it) } ?: 0f)
            }
        }
    }
    // sort the list of available drive points based on their distance (from nearest to furthest)
    val drivePointsOrdered = remember(drivePoints, distanceForDrive) {
        // sortedBy is stable, so equal distances keep their input order; for example, distances
        // A=500, B=120 and C=900 give B, A, C.
        drivePoints.sortedBy { distanceForDrive[it] }
    }

    // Pager state, recreated whenever the order of the drive points changes
    val state = key(drivePointsOrdered) {
        // key() discards the old pager state when the order changes, so the new pager starts at
        // page 0 until the effect below scrolls it.
        rememberPagerState { distanceForDrive.keys.size }
    }

    // Ensure the UI scroll to the selected item
    var animationJob by remember { mutableStateOf<Job?>(null) }

    // selected store that needs agreement from the user
    var collaboratorDrive by remember { mutableStateOf<DrivePoint?>(null) }

    LaunchedEffect(drivePointsOrdered, selectedDrive) {
        // A previous scroll animation is cancelled only while a scroll is in progress.
        if (state.isScrollInProgress) animationJob?.cancel()

        // indexOfFirst returns -1 when selectedDrive is null or not in the list, and coercing that
        // to 0 scrolls to the nearest point.
        animationJob = launch {
            // find the index on the current drive point
            val index = drivePointsOrdered.indexOfFirst { driPoint -> driPoint.equalsByNameAndPosition(selectedDrive) }.coerceAtLeast(0)
            state.animateScrollToPage(index)
        }
    }

    // Keyed on the pager state and the order, so after a reorder a fresh drag is needed before
    // page changes are reported again.
    LaunchedEffect(state, drivePointsOrdered) {
        // Suspend until the user scrolls once
        state.interactionSource.interactions.first { interaction -> interaction is DragInteraction.Start }
        launch {
            // snapshotFlow emits the current page as soon as collection starts and again on each
            // change, so the page showing at the first drag is reported at once.
            snapshotFlow { state.currentPage }.collect {
                // Update the store details card with the drive point of the current page
                drivePointsOrdered.getOrNull(it)?.let { dp -> onCurrentItemChanged(dp) }
            }
        }
    }

    DriveCarousel(
        modifier = modifier
            .height(188.dp)
            .background(Color.White),
        state = state,
        drivePoints = drivePointsOrdered,
        distanceForDrive = distanceForDrive,
        anabelKey = anabelKey,
        onDriveSelected = {
            if (it.isDriveCollaboratorReserved()) {
                // Holding the drive in state shows the dialog below instead of selecting it
                // directly.
                collaboratorDrive = it
            } else onDriveSelected(it)
        },
    )

    // launch dialog for collaborator drives
    collaboratorDrive?.let { drive ->
        OneAppThemeM3 {
            // Confirming forwards the held drive, and cancelling clears it, which removes the
            // dialog on the next recomposition.
            ConfirmationDialogComponent(
                data = DialogComponentData.ConfirmationDialogData(
                    title = stringResource(id = R.string.drive_collaborator_popup_title),
                    message = stringResource(id = R.string.drive_collaborator_popup_message),
                    confirmationText = stringResource(R.string.drive_map_select_button),
                    onConfirmationClick = {
                        onDriveSelected(drive)
                    },
                    cancellationText = stringResource(R.string.general_cancel),
                    onCancellationClick = {
                        collaboratorDrive = null
                    },
                )
            )
        }
    }
}

/**
 * Only a point whose storeId equals this fixed literal goes through the confirmation dialog.
 */
private fun DrivePoint.isDriveCollaboratorReserved(): Boolean = storeId == "0292"
