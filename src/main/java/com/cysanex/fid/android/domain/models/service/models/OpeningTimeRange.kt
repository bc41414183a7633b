/*
 * Holds one opening period as a pair of non-null start and end Date values.
 */
package com.cysanex.fid.android.domain.models.service.models

import java.util.Date

data class OpeningTimeRange(
    val startTime: Date,
    val endTime: Date
)
