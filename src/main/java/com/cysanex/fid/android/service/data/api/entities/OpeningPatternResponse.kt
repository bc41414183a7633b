package com.cysanex.fid.android.service.data.api.entities

import com.google.gson.annotations.SerializedName

/**
 * A weekly schedule from beginDate to endDate, with the time ranges of each day (none: closed).
 */
data class OpeningPatternResponse(
    @SerializedName("pattern_id")
    val patternId: Int = 0,
    @SerializedName("beg_date")
    val beginDate: String = "",
    @SerializedName("end_date")
    val endDate: String = "",
    @SerializedName("monday_time_ranges")
    val mondayTimeRange: List<DayTimeRangeResponse> = emptyList(),
    @SerializedName("tuesday_time_ranges")
    val tuesdayTimeRange: List<DayTimeRangeResponse> = emptyList(),
    @SerializedName("wednesday_time_ranges")
    val wednesdayTimeRange: List<DayTimeRangeResponse> = emptyList(),
    @SerializedName("thursday_time_ranges")
    val thursdayTimeRange: List<DayTimeRangeResponse> = emptyList(),
    @SerializedName("friday_time_ranges")
    val fridayTimeRange: List<DayTimeRangeResponse> = emptyList(),
    @SerializedName("saturday_time_ranges")
    val saturdayTimeRange: List<DayTimeRangeResponse> = emptyList(),
    @SerializedName("sunday_time_ranges")
    val sundayTimeRange: List<DayTimeRangeResponse> = emptyList(),
)
