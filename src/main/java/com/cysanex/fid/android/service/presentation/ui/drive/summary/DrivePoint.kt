/*
 * Holds a point's name, banner, address and list of drive types as one value.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.summary

import com.cysanex.fid.android.domain.models.service.models.DriveType

/**
 * Two points are equal when all four fields are equal.
 */
internal data class DrivePoint(
    val name: String,
    val banner: String,
    val driveTypes: List<DriveType>,
    val address: String
)
