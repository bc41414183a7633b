/*
 * Holds two fixed composable lambdas that each draw one serviceComponent at 100.dp inside a
 * centered Box with a color62 background and 8.dp padding. Each lambda creates its own remembered
 * state holders and a SteadyServiceInformation built from drawable and string resources, then
 * passes the current values straight into serviceComponent. The first shows Clcv in the Steady
 * state and the second shows H1h3 in the Error state. Both use SlotNotBooked, enabled = true and a
 * click handler that does nothing.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.theme.ColorPalette

/**
 * Compose singletons
 */
object ComposableSingletons {
    object SetServiceComponentKt {
        val composableLambda1: @Composable () -> Unit = @Composable {
            // Nothing writes to these remembered holders, so each value stays at its initial
            // setting across recompositions.
            val activeState = remember { mutableStateOf<ActiveState>(ActiveState.Steady) }
            val service = remember { mutableStateOf<Service>(Service.Clcv) }
            val slotState = remember { mutableStateOf<SlotEvent>(SlotEvent.SlotNotBooked) }
            // This is not remembered, so it is rebuilt on every recomposition, with title and
            // subtitle resolved through stringResource.
            val information = SteadyServiceInformation(
                drawable = R.drawable.ds_il_delivery_active,
                title = stringResource(R.string.set_service_clcv_title),
                subtitle = stringResource(R.string.set_service_clcv_steady_subtitle)
            )
            // Background comes before padding, so the 8.dp inset is also filled with color62.
            // IntrinsicSize.Min sets the height to the content's minimum intrinsic height.
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .height(IntrinsicSize.Min)
                    .background(ColorPalette.color62)
                    .padding(8.dp),
                contentAlignment = Alignment.Center,
                content = {
                    serviceComponent(
                        service = service.value,
                        activeState = activeState.value,
                        slotEvent = slotState.value,
                        information = information,
                        enabled = true,
                        size = 100.dp,
                        onClick = {}
                    )
                }
            )
        }
        val composableLambda2: @Composable () -> Unit = @Composable {
            // The layout matches the first lambda, but here the Error state is paired with a
            // SteadyServiceInformation carrying the H1h3 steady subtitle.
            val activeState = remember { mutableStateOf<ActiveState>(ActiveState.Error) }
            val service = remember { mutableStateOf<Service>(Service.H1h3) }
            val slotState = remember { mutableStateOf<SlotEvent>(SlotEvent.SlotNotBooked) }
            val information = SteadyServiceInformation(
                drawable = R.drawable.ds_il_delivery_h1h3_active,
                title = stringResource(R.string.set_service_h1h3_title),
                subtitle = stringResource(R.string.set_service_h1h3_steady_subtitle)
            )
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .height(IntrinsicSize.Min)
                    .background(ColorPalette.color62)
                    .padding(8.dp),
                contentAlignment = Alignment.Center,
                content = {
                    serviceComponent(
                        service = service.value,
                        activeState = activeState.value,
                        slotEvent = slotState.value,
                        information = information,
                        enabled = true,
                        size = 100.dp,
                        onClick = {}
                    )
                }
            )
        }
    }
}
