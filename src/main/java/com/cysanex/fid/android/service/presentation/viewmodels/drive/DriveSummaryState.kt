/*
 * Pairs a store with its list of drive types as one immutable value.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.drive

import com.cysanex.fid.android.domain.models.service.models.DriveType
import com.cysanex.fid.android.domain.models.service.models.Store

data class DriveSummaryState(
    val store: Store,
    val driveTypes: List<DriveType>
)
