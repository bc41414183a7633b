/*
 * Shows one pager page per drive, in drivePoints' order. Each page is a card with the drive's
 * name, its address, its distance when known, its slot availability and then either a select
 * button or a loader. The caller owns the PagerState. Distances are looked up in distanceForDrive
 * with the drive itself as key. The loader replaces the button on the card whose storeId equals
 * anabelKey's key, and the button hands its drive to onDriveSelected.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.domain.models.service.models.AnabelKey
import com.cysanex.fid.android.service.R
import com.cysanex.fid.android.service.presentation.model.DrivePoint

/**
 * The cards of the drives under the map, one page each: name, address, distance and whether a
 * slot is free today or tomorrow. The drive whose service is being set (anabelKey) shows a
 * loader instead of its button.
 */
@Composable
fun DriveCarousel(
    modifier: Modifier = Modifier,
    state: PagerState,
    drivePoints: List<DrivePoint>,
    distanceForDrive: Map<DrivePoint, Float>,
    anabelKey: AnabelKey?,
    onDriveSelected: (DrivePoint) -> Unit,
) {
    // The horizontal content padding leaves room at the sides, so the neighbouring cards show at
    // the edges of the current one.
    HorizontalPager(
        state = state,
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 24.dp, vertical = 12.dp),
        pageSpacing = 8.dp,
    ) { page ->
        val drive = drivePoints[page]
        Card(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(text = drive.name, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(text = drive.address, style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
                // A drive missing from distanceForDrive, or with a distance of zero or less, gets
                // no distance line at all.
                formatDistance(distanceForDrive[drive])?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
                // Reads "available" as soon as any one of the drive's daily slots has slots; an
                // empty dailySlots list reads as unavailable.
                Text(
                    text = stringResource(
                        if (drive.dailySlots.any { it.hasSlots }) R.string.drive_slots_available else R.string.drive_unavailable
                    ),
                    style = MaterialTheme.typography.bodySmall,
                )
                // With a null anabelKey no card matches, so every card shows its button.
                if (anabelKey?.key == drive.storeId) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp))
                } else {
                    Button(onClick = { onDriveSelected(drive) }, modifier = Modifier.fillMaxWidth()) {
                        Text(text = stringResource(R.string.drive_map_select_button))
                    }
                }
            }
        }
    }
}

/**
 * Under 1000 m in whole metres, otherwise in whole kilometres; nothing when the distance is
 * unknown (no location gives 0).
 */
private fun formatDistance(distanceInMeters: Float?): String? = when {
    // Zero counts as unknown here, so a distance of exactly 0 m shows nothing.
    distanceInMeters == null || distanceInMeters <= 0f -> null
    // toInt truncates the value: 999.9 m shows "999 m", and 1999 m gives 1999 / 1000 = 1.999,
    // which shows "1 km".
    distanceInMeters < 1000 -> "${distanceInMeters.toInt()} m"
    else -> "${(distanceInMeters / 1000).toInt()} km"
}
