/*
 * Shows a store's opening status as a row with an optional colored dot followed by schedule text.
 * The public composable builds the row and hands the store's schedule information to a private
 * helper that picks the dot from the schedule state. It passes the store and the current Android
 * context to an extension that produces the text.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.domain.models.service.models.SchedulesInformations
import com.cysanex.fid.android.domain.models.service.models.SchedulesState
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.shared.extension.generateStoreScheduleText

@Composable
private fun GenerateDotImage(modifier: Modifier, informations: SchedulesInformations?) {
    // A null schedule information or a null state draws nothing, just like UNKNOWN.
    val scheduleState = informations?.state
    scheduleState?.let { state ->
        when (state) {
            SchedulesState.OPENED, SchedulesState.TWENTY_FOUR -> {
                // A null content description marks the dot as decorative, so accessibility
                // services skip it and the text alone carries the status.
                Image(
                    painter = painterResource(id = R.drawable.dot_green),
                    contentDescription = null,
                    modifier = modifier
                )
            }
            SchedulesState.CLOSED, SchedulesState.TEMPORARILY_CLOSED -> {
                Image(
                    painter = painterResource(id = R.drawable.dot_red),
                    contentDescription = null,
                    modifier = modifier
                )
            }
            // No dot is shown when the state is unknown
            SchedulesState.UNKNOWN -> {}
        }
    }
}

@Composable
fun PhysicalStoreScheduleTextWithDotComponent(
    modifier: Modifier = Modifier,
    store: Store
) {
    // The context is read during composition so it can be passed to the extension that builds the
    // schedule text.
    val context = LocalContext.current

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 8dp end padding sits on the dot's own modifier, so when no dot is drawn the gap
        // disappears and the text starts at the row's start.
        GenerateDotImage(
            modifier = Modifier.padding(
                start = 0.dp,
                top = 0.dp,
                end = 8.dp,
                bottom = 0.dp
            ),
            informations = store.schedulesInformations
        )
        // The text is always shown, whether or not a dot is drawn.
        Text(
            text = store.generateStoreScheduleText(context),
            color = DsColor.grey10,
            style = body_m
        )
    }
}
