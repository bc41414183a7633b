/*
 * Serializable date string with its day time ranges; missing fields decode as empty.
 */
package com.cysanex.fid.android.domain.models.service.models

import kotlinx.serialization.Serializable

@Serializable
data class ExceptionSchedules(
    val date: String = "",
    val dayTimeRange: List<DayTimeRange> = emptyList(),
)
