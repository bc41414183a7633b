package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.service.R

/**
 * Label of a day filter of the drive map: today, else the day offset's plural form.
 */
@Composable
fun formatLabel(days: Int): String =
    if (days == 0) {
        stringResource(R.string.drive_filter_today)
    } else {
        pluralStringResource(R.plurals.drive_filter_days, days)
    }
