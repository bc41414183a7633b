/*
 * Defines the label content of the choose-store button, plus composable lambdas that render the
 * physical store header in its active, steady and loading states. Only the active header receives
 * data: a sample Store that is open today with two time ranges. The steady and loading headers
 * take no arguments, and the button content relies on RowScope, so it can only be placed inside a
 * Row-based slot.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.ubuntuFonts
import com.cysanex.fid.android.domain.models.service.models.DayTimeRange
import com.cysanex.fid.android.domain.models.service.models.SchedulesInformations
import com.cysanex.fid.android.domain.models.service.models.SchedulesState
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.TodayDayOpened

// Content of the "choose store" button: a plus icon followed by its label.
internal val chooseStoreButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ds_ic_plus_sign),
        contentDescription = null,
        modifier = Modifier.size(32.dp),
        tint = DsColor.white,
    )
    Spacer(Modifier.width(4.dp))
    Text(
        text = stringResource(R.string.physical_store_facilities_choose_store_button),
        color = DsColor.white,
        fontSize = Dimension.fontSizeM,
        fontWeight = FontWeight.Bold,
        fontFamily = ubuntuFonts,
    )
}

/**
 * Builds a Store that is OPENED with a morning and an afternoon range today. These ranges use the
 * "10h00" form, while the schedule text contents use "10:00:00". The trailing empty lambda fills
 * the header's last parameter, so its action does nothing here.
 */
internal val headerActiveContent: @Composable () -> Unit = {
    val store = Store(
        name = "Magasin Exemple",
        schedulesInformations = SchedulesInformations(
            SchedulesState.OPENED,
            todayDayOpened = TodayDayOpened(
                listOf(DayTimeRange("10h00", "12h00"), DayTimeRange("14h00", "18h00"))
            ),
        ),
    )
    PhysicalStoreHeaderActiveComponent(store = store) {}
}

/**
 * Takes no store, so this header state is rendered without any schedule data.
 */
internal val headerSteadyContent: @Composable () -> Unit = {
    PhysicalStoreHeaderSteadyComponent()
}

/**
 * Takes no arguments, so it shows the header's loading placeholder alone.
 */
internal val headerLoadingContent: @Composable () -> Unit = {
    PhysicalStoreHeaderLoadingComponent()
}
