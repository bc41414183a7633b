/*
 * No-argument action that hands a fixed drive point to a selection callback.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import com.cysanex.fid.android.service.presentation.model.DrivePoint

internal class SelectDriveAction(private val onDriveSelected: (DrivePoint) -> Unit, private val drive: DrivePoint) : Function0<Unit> {
	override fun invoke() {
		// Passes the same point captured at construction on every call.
		onDriveSelected(drive)
	}
}
