package com.cysanex.fid.android.service.presentation.ui.drive.map.component

import androidx.annotation.StringRes
import com.cysanex.fid.android.domain.models.service.models.DriveType
import com.cysanex.fid.android.service.R

/** The label of a kind of drive, as the drive cards and the active-service switch show it. */
@StringRes
fun DriveType.getDriveLabelId(): Int = when (this) {
    DriveType.DRIVE_PEDESTRIAN -> R.string.drive_type_pedestrian
    DriveType.DRIVE_LOCKER -> R.string.drive_type_locker
    DriveType.DRIVE_IN_STORE -> R.string.drive_type_in_store
    DriveType.DRIVE_PARKING -> R.string.drive_type_parking
}
