/*
 * Builds a composable lambda that stacks six ActiveServiceComponent cards in a vertical column
 * spaced 24 dp apart, each given fixed state. The entries mix DriveState and LadState, with and
 * without event dates, across every switch value used here, so all of these combinations can be
 * viewed side by side. Every card gets an IDLE scroll state and an empty trailing callback, so
 * none of them reacts to taps or scrolling.
 */
package com.cysanex.fid.android.presentation.ui.home.services

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.domain.interactors.remoteconfig.SlotChannelSwitch
import com.cysanex.fid.android.domain.models.slot.SlotDates
import com.cysanex.fid.android.presentation.viewmodels.home.ActiveServiceState
import com.cysanex.fid.android.shared.extension.LazyListScrollState

import java.util.Date

/**
 * Kept as a top-level value so the same lambda instance is reused each time it is referenced.
 */
internal val lambda2136828100: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(24.dp)) {
        // Both Date() calls read the clock during composition, so start and end fall on nearly the
        // same instant; this is the only card that passes a null switch.
        ActiveServiceComponent(
            activeServiceState = ActiveServiceState.DriveState(
                "Paris Alésia",
                SlotDates(
                    eventStartedAt = Date(),
                    eventEndedAt = Date()
                )
            ),
            slotChannelSwitch = null,
            scrollState = LazyListScrollState.IDLE
        ) { }
        // Named arguments let the postal code and city be given in any order.
        ActiveServiceComponent(
            activeServiceState = ActiveServiceState.LadState(
                pickupAddress = "25 avenue du Général de Gaulle",
                eventDates = SlotDates(
                    eventStartedAt = Date(),
                    eventEndedAt = Date()
                ),
                postalCode = "69330",
                city = "Meyzieu"
            ),
            slotChannelSwitch = SlotChannelSwitch.DEFAULT,
            scrollState = LazyListScrollState.IDLE
        ) { }
        ActiveServiceComponent(
            activeServiceState = ActiveServiceState.LadState(
                pickupAddress = "26 avenue du Général de Gaulle",
                eventDates = SlotDates(
                    eventStartedAt = Date(),
                    eventEndedAt = Date()
                ),
                postalCode = "31000",
                city = "Toulouse"
            ),
            slotChannelSwitch = SlotChannelSwitch.DEFAULT,
            scrollState = LazyListScrollState.IDLE
        ) { }
        // Null dates show a DriveState with no event period, here under the LIGHT switch.
        ActiveServiceComponent(
            activeServiceState = ActiveServiceState.DriveState(
                "27 avenue du Général de Gaulle",
                null
            ),
            slotChannelSwitch = SlotChannelSwitch.LIGHT,
            scrollState = LazyListScrollState.IDLE
        ) { }
        ActiveServiceComponent(
            activeServiceState = ActiveServiceState.LadState(
                "28 avenue du Général de Gaulle",
                null,
                "Meyzieu",
                "69330"
            ),
            slotChannelSwitch = SlotChannelSwitch.LIGHT,
            scrollState = LazyListScrollState.IDLE
        ) { }
        // Pairs a date-less DriveState with HEAVY, completing the set of null, DEFAULT, LIGHT and
        // HEAVY.
        ActiveServiceComponent(
            activeServiceState = ActiveServiceState.DriveState(
                "29 avenue du Général de Gaulle",
                null
            ),
            slotChannelSwitch = SlotChannelSwitch.HEAVY,
            scrollState = LazyListScrollState.IDLE
        ) { }
    }
}
