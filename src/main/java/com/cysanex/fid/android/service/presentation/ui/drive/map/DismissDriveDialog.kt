/*
 * No-argument action that dismisses the drive dialog by clearing the shared point state.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.service.presentation.model.DrivePoint

internal class DismissDriveDialog(private val isShowingDriveDialog: MutableState<DrivePoint?>) : Function0<Unit> {
	override fun invoke() {
		// A null point stands for no dialog being shown.
		isShowingDriveDialog.value = null
	}
}
