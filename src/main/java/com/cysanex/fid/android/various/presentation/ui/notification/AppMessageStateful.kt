/*
 * Shows an in-app message screen backed by a Hilt-provided view model, and passes the view model's
 * one-off events to callbacks from the caller. AppMessageStateful collects the view state, logs a
 * screen view on each resume, and maps each event to the matching lambda. It then hands the
 * current state and two view-model actions to the stateless AppMessageScreen. AppMessageScreen
 * wraps its content in the loyalty barcode bottom sheet and shows the message with optional
 * primary and ignore buttons. Two previews render the stateless screen with fixture messages.
 */
package com.cysanex.fid.android.various.presentation.ui.notification

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import com.cysanex.fid.android.core.types.CardType
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.LoyaltyBarcodeBottomSheetWrapperComponent
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.cysanex.fid.android.various.R
import com.cysanex.fid.android.various.domain.model.AppMessageRecurrence
import com.cysanex.fid.android.various.presentation.viewmodels.notification.AppMessageEvents
import com.cysanex.fid.android.various.presentation.viewmodels.notification.AppMessageViewModel
import com.cysanex.fid.android.various.presentation.viewmodels.notification.AppMessageViewState

@Composable
fun AppMessageStateful(
    model: AppMessageViewModel = hiltViewModel(),
    onUpdateWindowBrightness: (Float) -> Unit,
    onExecuteMessageAction: (String) -> Unit,
    onExitNotificationScreen: () -> Unit,
    onFinishApp: () -> Unit,
) {
    // Because the state is read through viewState.value below, each new state the view model emits
    // recomposes the screen.
    val viewState = model.viewState.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current

    // onResume runs every time the screen comes back to the foreground, so one screen instance can
    // send several screen views.
    EventLifecycleObserver(lifecycleOwner = lifecycleOwner, onResume = {
        model.sendScreenView()
    })
    LaunchedEffectWithLifecycle(
        model.events,
        collector = remember(
            onExecuteMessageAction,
            onExitNotificationScreen,
            onFinishApp
        ) {
            FlowCollector {
                // Each event goes to exactly one callback. ExecuteMessageAction passes its url
                // through unchanged, and the other two events carry no data.
                when (it) {
                    is AppMessageEvents.ExecuteMessageAction -> onExecuteMessageAction(it.url)
                    AppMessageEvents.ExitNotificationScreen -> onExitNotificationScreen()
                    AppMessageEvents.FinishApp -> onFinishApp()
                }
            }
        },
    )
    // The screen only gets lambdas that call the view model, never the model itself. The results
    // of applying or ignoring a message come back through the events collected above.
    AppMessageScreen(
        state = viewState.value,
        onUpdateWindowBrightness = onUpdateWindowBrightness,
        onApplyMessageAction = { model.applyMessageAction() },
        onIgnoreMessage = { model.ignoreMessage() },
    )
}

@Composable
internal fun AppMessageScreen(
    state: AppMessageViewState,
    onUpdateWindowBrightness: (Float) -> Unit,
    onApplyMessageAction: () -> Unit,
    onIgnoreMessage: () -> Unit,
) {
    // The Scaffold's insets are passed to the bottom sheet wrapper's modifier, so the wrapper, not
    // the message column, applies them.
    Scaffold { padding ->
        LoyaltyBarcodeBottomSheetWrapperComponent(
            modifier = Modifier.padding(padding),
            isPass = state.cardType == CardType.PASS,
            updateWindowBrightness = onUpdateWindowBrightness,
            cardNumber = state.cardNumber,
            name = state.userName,
        ) {
            // Copying to a local val lets the null check below smart-cast the message.
            val message = state.appMessage

            // With no message, the barcode wrapper still renders but its content is empty.
            if (message != null) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The logo is decorative, so a null contentDescription keeps screen readers
                    // from announcing it.
                    Image(
                        painter = painterResource(
                            id = R.drawable.ic_logo_carrefour,
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .size(104.dp),
                    )

                    Text(
                        modifier = Modifier.padding(top = 16.dp),
                        text = message.title,
                        style = title_h4,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.sp,
                    )

                    Text(
                        modifier = Modifier.padding(top = 16.dp),
                        text = message.message,
                        style = bodyM,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.sp,
                    )

                    // A blank label, such as "" or "  ", hides the primary button entirely.
                    if (message.primaryAction.isNotBlank()) {
                        SmallButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 32.dp),
                            onClick = { onApplyMessageAction() },
                            type = ButtonType.Primary,
                            text = message.primaryAction,
                        )
                    }

                    // A forced update cannot be dismissed
                    if (message.recurrence != AppMessageRecurrence.Blocker) {
                        // Every recurrence except Blocker gets this button. A Blocker message
                        // whose primaryAction is blank therefore shows no button at all.
                        SmallButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp),
                            onClick = { onIgnoreMessage() },
                            type = ButtonType.Secondary,
                            text = stringResource(R.string.general_ignore),
                        )
                    }
                }
            }
        }
    }
}

/**
 * The previews have no card type, so the barcode modal stays off. The force-update preview shows
 * no Ignore button; the soft-update preview shows one.
 */
@Preview(showBackground = true)
@Composable
private fun AppMessageScreenForceUpdatePreview() {
    // Because cardType is null, isPass is false in the wrapper.
    OneAppThemeM3 {
        AppMessageScreen(
            state = AppMessageViewState(
                isLoading = false,
                appMessage = AppMessageFixture.forceUpdateMessage,
                cardNumber = "200000000123456",
                userName = "Sam",
                cardType = null,
            ),
            onUpdateWindowBrightness = { },
            onIgnoreMessage = { },
            onApplyMessageAction = { },
        )
    }
}

/**
 * Differs from the force-update preview only in its fixture message, which shows whether the
 * Ignore button appears.
 */
@Preview(showBackground = true)
@Composable
private fun AppMessageScreenSoftUpdatePreview() {
    OneAppThemeM3 {
        // Same card number and user name as the force-update preview, so any visual difference
        // comes from the message alone.
        AppMessageScreen(
            state = AppMessageViewState(
                isLoading = false,
                appMessage = AppMessageFixture.softUpdateMessage,
                cardNumber = "200000000123456",
                userName = "Sam",
                cardType = null,
            ),
            onUpdateWindowBrightness = { },
            onIgnoreMessage = { },
            onApplyMessageAction = { },
        )
    }
}
