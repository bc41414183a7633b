/*
 * Holds today's opening time ranges; a missing list field deserializes as empty.
 */
package com.cysanex.fid.android.domain.models.service.models

import kotlinx.serialization.Serializable

@Serializable
data class TodayDayOpened(
    val dayTimeRanges: List<DayTimeRange> = emptyList()
)
