package com.cysanex.fid.android.service.data.api.entities

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Missing keys give an empty dateKey and no time ranges, never null.
 */
data class StoreExceptionCalendar(
    @JsonKey("date_key")
    val dateKey: String = "",
    @JsonKey("day_time_ranges")
    val dayTimeRanges: List<DayTimeRangeResponse> = emptyList(),
)
