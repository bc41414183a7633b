/*
 * Defines one composable lambda per combination of schedule state and time data, each passing
 * PhysicalStoreScheduleTextComponent a Store with only schedulesInformations set, so every other
 * Store field keeps its default. The state is always the first positional argument. CLOSED appears
 * three ways: with a NextOpening passed positionally, or with today's ranges passed through the
 * named todayDayOpened. That lets each branch of the text be shown with a single range and with
 * two ranges.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component.home

import androidx.compose.runtime.Composable

import com.cysanex.fid.android.domain.models.service.models.DayTimeRange
import com.cysanex.fid.android.domain.models.service.models.NextOpening
import com.cysanex.fid.android.domain.models.service.models.SchedulesInformations
import com.cysanex.fid.android.domain.models.service.models.SchedulesState
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.TodayDayOpened

// Preview contents of the schedule text, one per schedule state.
internal val scheduleOpenedSingleRangeContent: @Composable () -> Unit = {
    PhysicalStoreScheduleTextComponent(
        store = Store(
            schedulesInformations = SchedulesInformations(
                SchedulesState.OPENED,
                todayDayOpened = TodayDayOpened(listOf(DayTimeRange("10:00:00", "19:00:00"))),
            ),
        ),
    )
}

/**
 * Two ranges with a midday gap, 10:00 to 12:00 and 14:00 to 18:00, to show how the text joins
 * several ranges for one day.
 */
internal val scheduleOpenedTwoRangesContent: @Composable () -> Unit = {
    PhysicalStoreScheduleTextComponent(
        store = Store(
            schedulesInformations = SchedulesInformations(
                SchedulesState.OPENED,
                todayDayOpened = TodayDayOpened(
                    listOf(DayTimeRange("10:00:00", "12:00:00"), DayTimeRange("14:00:00", "18:00:00"))
                ),
            ),
        ),
    )
}

/**
 * CLOSED with a NextOpening for "lundi" and one range as the second positional argument, so the
 * text has a next day to announce instead of today's hours.
 */
internal val scheduleClosedNextOpeningSingleRangeContent: @Composable () -> Unit = {
    PhysicalStoreScheduleTextComponent(
        store = Store(
            schedulesInformations = SchedulesInformations(
                SchedulesState.CLOSED,
                NextOpening("lundi", listOf(DayTimeRange("10:00:00", "19:00:00"))),
            ),
        ),
    )
}

/**
 * Same next opening day as the single-range case, with two ranges, so the next-opening text must
 * list both.
 */
internal val scheduleClosedNextOpeningTwoRangesContent: @Composable () -> Unit = {
    PhysicalStoreScheduleTextComponent(
        store = Store(
            schedulesInformations = SchedulesInformations(
                SchedulesState.CLOSED,
                NextOpening(
                    "lundi",
                    listOf(DayTimeRange("10:00:00", "12:00:00"), DayTimeRange("14:00:00", "18:00:00"))
                ),
            ),
        ),
    )
}

/**
 * CLOSED with only today's single range and no NextOpening, so the text has just today's hours to
 * work from.
 */
internal val scheduleClosedSingleRangeContent: @Composable () -> Unit = {
    PhysicalStoreScheduleTextComponent(
        store = Store(
            schedulesInformations = SchedulesInformations(
                SchedulesState.CLOSED,
                todayDayOpened = TodayDayOpened(listOf(DayTimeRange("10:00:00", "19:00:00"))),
            ),
        ),
    )
}

/**
 * CLOSED with today's two ranges and no NextOpening.
 */
internal val scheduleClosedTwoRangesContent: @Composable () -> Unit = {
    PhysicalStoreScheduleTextComponent(
        store = Store(
            schedulesInformations = SchedulesInformations(
                SchedulesState.CLOSED,
                todayDayOpened = TodayDayOpened(
                    listOf(DayTimeRange("10:00:00", "12:00:00"), DayTimeRange("14:00:00", "18:00:00"))
                ),
            ),
        ),
    )
}

/**
 * TEMPORARILY_CLOSED still receives today's two ranges, to show what the text displays when hours
 * exist but the store is temporarily shut.
 */
internal val scheduleTemporarilyClosedContent: @Composable () -> Unit = {
    PhysicalStoreScheduleTextComponent(
        store = Store(
            schedulesInformations = SchedulesInformations(
                SchedulesState.TEMPORARILY_CLOSED,
                todayDayOpened = TodayDayOpened(
                    listOf(DayTimeRange("10:00:00", "12:00:00"), DayTimeRange("14:00:00", "18:00:00"))
                ),
            ),
        ),
    )
}

/**
 * Passes only the TWENTY_FOUR state, with no ranges or next opening.
 */
internal val scheduleTwentyFourContent: @Composable () -> Unit = {
    PhysicalStoreScheduleTextComponent(
        store = Store(
            schedulesInformations = SchedulesInformations(SchedulesState.TWENTY_FOUR),
        ),
    )
}

/**
 * Passes only the UNKNOWN state, with no ranges or next opening.
 */
internal val scheduleUnknownContent: @Composable () -> Unit = {
    PhysicalStoreScheduleTextComponent(
        store = Store(
            schedulesInformations = SchedulesInformations(SchedulesState.UNKNOWN),
        ),
    )
}
