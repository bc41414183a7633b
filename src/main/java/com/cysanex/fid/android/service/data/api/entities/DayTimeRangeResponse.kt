/*
 * Gson model of one time range in a day, holding its begin and end times as strings.
 */
package com.cysanex.fid.android.service.data.api.entities

import com.google.gson.annotations.SerializedName

data class DayTimeRangeResponse(
    @SerializedName("begin_time")
    val beginTime: String = "",
    @SerializedName("end_time")
    val endTime: String = "",
)
