/*
 * Gson fills this from date_key and day_time_ranges; absent fields keep the empty defaults.
 */
package com.cysanex.fid.android.service.data.api.entities

import com.google.gson.annotations.SerializedName

data class StoreExceptionCalendar(
    @SerializedName("date_key")
    val dateKey: String = "",
    @SerializedName("day_time_ranges")
    val dayTimeRanges: List<DayTimeRangeResponse> = emptyList(),
)
