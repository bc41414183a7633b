/*
 * Serializable value holding a date label and its day time ranges; both default to empty, so
 * either may be absent when decoding.
 */
package com.cysanex.fid.android.domain.models.service.models

import kotlinx.serialization.Serializable

@Serializable
data class NextOpening(
    val dateLabel: String = "",
    val dayTimeRanges: List<DayTimeRange> = emptyList()
)
