/*
 * Holds the day_time_ranges list read by Gson; Kotlin callers that omit it get an empty list.
 */
package com.cysanex.fid.android.service.data.api.entities

import com.google.gson.annotations.SerializedName

data class StoreTodayDayOpened(
    @SerializedName("day_time_ranges") val dayTimeRanges: List<DayTimeRangeResponse> = emptyList(),
)
