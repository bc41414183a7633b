/*
 * Feeds page indices from a flow into a collector that reports the matching drive point to a
 * callback.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import com.cysanex.fid.android.service.presentation.model.DrivePoint
import kotlinx.coroutines.flow.Flow

internal suspend fun collectCurrentPage(
	currentPageFlow: Flow<Int>,
	drivePointsOrdered: List<DrivePoint>,
	onCurrentItemChanged: (DrivePoint) -> Unit,
) {
	// Suspends until the flow completes or the caller is cancelled.
	currentPageFlow.collect(CurrentItemCollector(drivePointsOrdered, onCurrentItemChanged))
}
