package com.cysanex.fid.android.service.data.api.entities

import com.google.gson.annotations.SerializedName

/**
 * Represents the opening schedules information of a store.
 *
 * The data is grouped into three sections:
 * - a simplified state,
 * - the next opening,
 * - the opening of the current day.
 *
 * Each section has a default value used when it is not provided.
 */
data class StoreSchedulesInformations(
    @SerializedName("state")
    val state: StoreSchedulesInformationsState = StoreSchedulesInformationsState.UNKNOWN,
    @SerializedName("next_opening") val nextOpening: StoreNextOpening = StoreNextOpening(),
    @SerializedName("today_day_opened")
    val todayDayOpened: StoreTodayDayOpened = StoreTodayDayOpened()
)
