/*
 * Serializable schedule snapshot pairing a state with next-opening and today's-opening details;
 * every field has a default, so a missing state decodes as UNKNOWN.
 */
package com.cysanex.fid.android.domain.models.service.models

import kotlinx.serialization.Serializable

@Serializable
data class SchedulesInformations(
    val state: SchedulesState = SchedulesState.UNKNOWN,
    val storeNextOpening: NextOpening = NextOpening(),
    val storeTodayDayOpened: TodayDayOpened = TodayDayOpened()
)
