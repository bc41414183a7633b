package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.compose.runtime.MutableState as t0_2
import com.cysanex.fid.android.service.presentation.model.DrivePoint

/**
 * Setting the state to null is what closes the dialog.
 */
internal class DismissDriveDialog(private val isShowingDriveDialog: t0_2<DrivePoint?>) : Function0<Unit> {
	override fun invoke() {
		isShowingDriveDialog.value = null
	}
}
