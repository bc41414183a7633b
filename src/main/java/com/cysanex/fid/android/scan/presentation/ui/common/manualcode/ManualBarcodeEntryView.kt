/*
 * Shows a screen where the user types a barcode by hand, with validation feedback driven by a view
 * model. The stateful composable tells the view model when the screen is displayed and collects
 * its `uiState`. It passes that state to the stateless view, which keeps the typed text itself and
 * forwards every edit to the view model. The returned `ManualCodeState` decides the subtitle, the
 * check icon, the error text and whether continuing is possible. A continue action reports
 * `sendManualBarcodeContinueClickEvent` before handing the local text to the caller, and the
 * previews render each state in the theme.
 */
package com.cysanex.fid.android.scan.presentation.ui.common.manualcode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.design.components.compose.m3.SmallButton
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.scan.R

/**
 * Stateless view: the typed text never comes from `viewState`, which only selects decoration and
 * enablement, so the view model sees the text only through `onBarcodeValueChanged`.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ManualBarcodeEntryView(
    viewState: ManualCodeState,
    onContinueClicked: (String) -> Unit,
    onBarcodeValueChanged: (String) -> Unit
) {
    // Held with `remember` rather than `rememberSaveable`, so the text survives recomposition but
    // is reset to empty when the activity is recreated.
    var barcode by remember { mutableStateOf("") }
    // The requester must be attached to the field through the `focusRequester` modifier before
    // `requestFocus` runs; the `LaunchedEffect` below runs after composition, so it is attached by
    // then.
    val focusRequester = remember { FocusRequester() }
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(text = stringResource(R.string.scanlib_manual_barcode_screen_title))
                }
            )
        }
    ) {
        // The white background is applied before the padding, so it also fills the Scaffold inset
        // area. The horizontal 16dp is added inside those insets.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = DsColor.white)
                .padding(paddingValues = it)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // In the error state the subtitle sits between two 16dp gaps; otherwise a single 32dp
            // gap is used. For example, the field starts 16 + subtitle height + 16 below the top
            // bar in the error state and 32dp below it in other states.
            if (viewState is ManualCodeState.ErrorState) {
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.scanlib_manual_barcode_screen_subtitle),
                    textAlign = TextAlign.Center,
                    style = bodyM,
                )
                Spacer(modifier = Modifier.height(16.dp))
            } else {
                Spacer(modifier = Modifier.height(32.dp))
            }
            // The keyboard Done action calls onContinueClicked with the current text only in
            // ProperBarcodeState, like the button, which is enabled only in that state.
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                value = barcode,
                onValueChange = {
                    barcode = it
                    onBarcodeValueChanged(it)
                },
                singleLine = true,
                trailingIcon = {
                    if (viewState is ManualCodeState.ProperBarcodeState) {
                        // Shown only while the barcode is accepted. A null `contentDescription`
                        // means accessibility services skip this icon.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_check),
                            contentDescription = null,
                            modifier = Modifier
                                .size(
                                    width = 17.dp,
                                    height = 12.dp
                                ),
                            tint = DsColor.primary,
                        )
                    }
                },
                keyboardOptions = KeyboardOptions(
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        if (viewState is ManualCodeState.ProperBarcodeState) {
                            // Sends the locally held text, which is the same value the view model
                            // last received through `onBarcodeValueChanged`.
                            onContinueClicked(barcode)
                        }
                    }
                ),
                supportingText = {
                    val errorType = (viewState as? ManualCodeState.ErrorState)?.errorType
                    if (errorType != null) {
                        // Supporting text appears only in `ErrorState`. Other states leave this
                        // slot empty.
                        Text(
                            text = stringResource(
                                id = when (errorType) {
                                    // This `when` is an expression with no `else`, so it covers
                                    // every `ScanlibBarcodeErrorType` value. Adding a new value
                                    // stops compilation here until it gets a message.
                                    ScanlibBarcodeErrorType.SIZE_OUTSIDE_LIMITS ->
                                        R.string.scanlib_manual_barcode_screen_error_length

                                    ScanlibBarcodeErrorType.HAS_NON_DIGIT_CHARACTERS ->
                                        R.string.scanlib_manual_barcode_screen_error_digits_only
                                }
                            ),
                            color = DsColor.redDark,
                        )
                    }
                },
                isError = viewState is ManualCodeState.ErrorState,
                colors = TextFieldDefaults.colors(
                    focusedIndicatorColor = DsColor.borderMainPrimary,
                    unfocusedIndicatorColor = DsColor.borderMainPrimary,
                    errorIndicatorColor = DsColor.redDark,
                )
            )
            // The weighted spacer takes the leftover height of the Column, which pushes the button
            // toward the bottom.
            Spacer(modifier = Modifier.weight(1f))
            // The enabled flag blocks clicks outside `ProperBarcodeState`, so `onContinueClicked`
            // here receives only text the view model accepted.
            SmallButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.scanlib_manual_barcode_screen_continue),
                onClick = {
                    onContinueClicked(barcode)
                },
                enabled = viewState is ManualCodeState.ProperBarcodeState
            )
            // Fixed bottom margin below the button.
            Spacer(modifier = Modifier.height(60.dp))
        }
    }

    // Focus the barcode field once when the screen is shown
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * Entry point used by navigation: it binds the view model's state and events to the stateless
 * view. The default `hiltViewModel()` is scoped to the current navigation destination or owner.
 */
@Composable
internal fun ManualBarcodeEntryViewStateful(
    viewModel: ManualBarcodeEntryViewModel = hiltViewModel(),
    onContinueClicked: (String) -> Unit,
) {
    // Keyed on `Unit`, so `onViewDisplayed` runs once each time this composable enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.onViewDisplayed()
    }

    // Each emission of `uiState` causes recomposition with the new state.
    val state = viewModel.uiState.collectAsState()

    // Keyed on both the view model and the caller's callback, so the lambda stays the same across
    // recompositions but is rebuilt if either input changes, which avoids calling a stale
    // callback.
    val onBarcodeContinueClick = remember(viewModel, onContinueClicked) {
        { barcode: String ->
            viewModel.sendManualBarcodeContinueClickEvent()
            // The view model event is sent first, then control passes to the caller with the
            // entered barcode.
            onContinueClicked(barcode)
        }
    }

    ManualBarcodeEntryView(
        viewState = state.value,
        onContinueClicked = onBarcodeContinueClick,
        onBarcodeValueChanged = {
            viewModel.onBarcodeValueChanged(it)
        },
    )
}

/**
 * Previews pass no-op callbacks, so typing and continue actions do nothing and only the layout for
 * the given state is shown.
 */
@DevicePreviews
@Composable
private fun ManualBarcodeEntryViewRegularPreview() {
    OneAppThemeM3 {
        ManualBarcodeEntryView(
            viewState = ManualCodeState.RegularState,
            onContinueClicked = {},
            onBarcodeValueChanged = {}
        )
    }
}

@DevicePreviews
@Composable
private fun ManualBarcodeEntryViewProperBarcodePreview() {
    OneAppThemeM3 {
        ManualBarcodeEntryView(
            viewState = ManualCodeState.ProperBarcodeState,
            onContinueClicked = {},
            onBarcodeValueChanged = {}
        )
    }
}

@DevicePreviews
@Composable
private fun ManualBarcodeEntryViewErrorHasNonDigitsCharactersPreview() {
    OneAppThemeM3 {
        ManualBarcodeEntryView(
            viewState = ManualCodeState.ErrorState(ScanlibBarcodeErrorType.HAS_NON_DIGIT_CHARACTERS),
            onContinueClicked = {},
            onBarcodeValueChanged = {}
        )
    }
}

@DevicePreviews
@Composable
private fun ManualBarcodeEntryViewSizeOutsideLimitsPreview() {
    OneAppThemeM3 {
        ManualBarcodeEntryView(
            viewState = ManualCodeState.ErrorState(ScanlibBarcodeErrorType.SIZE_OUTSIDE_LIMITS),
            onContinueClicked = {},
            onBarcodeValueChanged = {}
        )
    }
}
