/*
 * Opening period whose start and end Date values may each be null independently, unlike
 * OpeningTimeRange.
 */
package com.cysanex.fid.android.domain.models.service.models

import java.util.Date

data class StoreOpeningTimeRange(
    val startTime: Date?,
    val endTime: Date?
)
