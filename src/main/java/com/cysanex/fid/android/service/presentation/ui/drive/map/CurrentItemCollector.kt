/*
 * Flow collector that turns each emitted page index into the drive point at that position and
 * forwards it.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import com.cysanex.fid.android.service.presentation.model.DrivePoint
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentItemCollector(private val drivePointsOrdered: List<DrivePoint>, private val onCurrentItemChanged: (DrivePoint) -> Unit) : FlowCollector<Int> {
	override suspend fun emit(value: Int) {
		// Indices outside the list give null, e.g. index 3 or -1 for a three-item list.
		val item = drivePointsOrdered.getOrNull(value)
		// Unmatched indices are dropped silently, with no callback call.
		if (item != null) {
			onCurrentItemChanged(item)
		}
	}
}
