package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Opening hours of a pickup point between two dates, one list of time ranges a weekday. Absent
 * keys decode to null.
 */
@Serializable
data class BffWeekPattern(
    @SerialName("beg_date")
    val begDate: String? = null,
    @SerialName("end_date")
    val endDate: String? = null,
    @SerialName("monday_time_ranges")
    val mondayTimeRanges: List<BffTimeRange>? = null,
    @SerialName("tuesday_time_ranges")
    val tuesdayTimeRanges: List<BffTimeRange>? = null,
    @SerialName("wednesday_time_ranges")
    val wednesdayTimeRanges: List<BffTimeRange>? = null,
    @SerialName("thursday_time_ranges")
    val thursdayTimeRanges: List<BffTimeRange>? = null,
    @SerialName("friday_time_ranges")
    val fridayTimeRanges: List<BffTimeRange>? = null,
    @SerialName("saturday_time_ranges")
    val saturdayTimeRanges: List<BffTimeRange>? = null,
    @SerialName("sunday_time_ranges")
    val sundayTimeRanges: List<BffTimeRange>? = null,
)
