/*
 * Gson-mapped next opening of a store: a date label and its day time ranges.
 */
package com.cysanex.fid.android.service.data.api.entities

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so construction without arguments yields an empty label and no
 * ranges.
 */
data class StoreNextOpening(
    @SerializedName("date_label")
    val dateLabel: String = "",
    @SerializedName("day_time_ranges")
    val dayTimeRanges: List<DayTimeRangeResponse> = emptyList()
)
