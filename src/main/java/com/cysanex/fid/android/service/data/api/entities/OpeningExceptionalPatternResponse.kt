package com.cysanex.fid.android.service.data.api.entities

import com.google.gson.annotations.SerializedName

/**
 * The time ranges of one dated exception to the weekly schedule.
 */
data class OpeningExceptionalPatternResponse(
    @SerializedName("event_desc")
    val description: String = "",
    @SerializedName("status_code")
    val statusCode: String = "",
    @SerializedName("event_type_code")
    val typeCode: String = "",
    @SerializedName("date_key")
    val date: String = "",
    @SerializedName("day_time_ranges")
    val dayTimeRange: List<DayTimeRangeResponse> = emptyList(),
)
