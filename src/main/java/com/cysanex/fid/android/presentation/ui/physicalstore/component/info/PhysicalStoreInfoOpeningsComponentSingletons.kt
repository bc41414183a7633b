/*
 * Holds reusable composable lambdas for the store openings part. One builds a Store whose schedule
 * says it is open today with two time ranges. It passes that Store to the openings component with
 * a fixed title and a click handler that does nothing. The other lambda draws the label of the
 * button that shows the openings.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component.info

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.cysanex.fid.android.domain.models.service.models.DayTimeRange
import com.cysanex.fid.android.domain.models.service.models.SchedulesInformations
import com.cysanex.fid.android.domain.models.service.models.SchedulesState
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.TodayDayOpened

object PhysicalStoreInfoOpeningsComponentSingletons {
    /**
     * The Store is rebuilt each time the lambda runs. It carries only schedule data: the OPENED
     * state and two ranges in list order, morning then afternoon.
     */
    internal val openingsComponent: @Composable () -> Unit = {
        val info = Store(
            schedulesInformation = SchedulesInformations(
                todayDayOpened = TodayDayOpened(listOf(
                    DayTimeRange(
                        startTime = "10h00",
                        endTime = "12h00",
                    ),
                    DayTimeRange(
                        startTime = "14h00",
                        endTime = "18h00",
                    )
                )),
                schedulesState = SchedulesState.OPENED,
            ),
        )
        PhysicalStoreInfoOpeningsComponent(
            title = "Express Exemple Ville",
            subtitle = "",
            info = info,
            onOpenClicked = {},
        )
    }

    /**
     * Typed with RowScope as receiver so it fits a row-based content slot such as a button's; the
     * text comes from a string resource, in the primary color and bold body style.
     */
    internal val seeOpeningsButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.pickup_map_see_openings_button),
            color = DsColor.primary,
            style = bodyMBold,
        )
    }
}
