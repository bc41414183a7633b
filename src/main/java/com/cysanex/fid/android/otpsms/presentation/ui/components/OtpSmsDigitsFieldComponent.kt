/*
 * Renders a row of single-digit code fields that share one digit list and one set of focus
 * requesters, and passes the finished code up for validation. OtpSmsInputComponent owns that state
 * and turns each OtpSmsEvent from CodeInput into a list write or an onValidateOtp call. CodeInput
 * sizes the fields to the available width and draws one CodeInputTextField per digit. Once every
 * digit is filled it clears focus and sends the code, and when all are empty it focuses the first
 * field. Each text field moves focus forward after a digit is entered and back on Backspace, and a
 * Disabled toggle state wipes the digits and focus flags.
 */
package com.cysanex.fid.android.otpsms.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.Dimension2 as Dimension
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.otpsms.presentation.viewmodels.OtpPasswordState
import com.cysanex.fid.android.otpsms.presentation.viewmodels.OtpToggleState
import com.solraren.android.compose.norlavo.masking.norlaVoMask
import design.R as DesignResources
import kotlinx.coroutines.delay
import utils.toDigitCode

/**
 * Each field looks up its own requester in focusRequesterList by its index in digitList, so both
 * lists must have the same size. fieldNumber is only used to compute the field width.
 */
@Composable
fun CodeInput(
    codeInputState: OtpToggleState,
    codeMessageStatus: OtpPasswordState,
    fieldNumber: Int,
    digitList: List<String>,
    focusRequesterList: List<FocusRequester>,
    actioner: (OtpSmsEvent) -> Unit
    ) {
    val manager = LocalFocusManager.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {

            // Kept in state and overwritten with maxWidth on every layout pass, so the field width
            // follows the container when it resizes.
            var parentWidth by remember {
                mutableStateOf(0.dp)
            }

            BoxWithConstraints(Modifier.fillMaxWidth()) {

                parentWidth = maxWidth

                // For example, with a maxWidth of 360.dp and 6 fields, the width is (360 - 5 * 8)
                // / 6 = 53.33, which is truncated to 53.dp.
                val width = calculateFieldWidth(parentWidth, fieldNumber)
                Row(
                    modifier = Modifier.padding(top = Dimension.space8)
                        .align(Alignment.Center),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Fields never write digitList themselves. A typed digit only appears after
                    // the actioner updates the list and the row recomposes.
                    digitList.forEachIndexed { index, value ->
                        CodeInputTextField(width = width, digit = value, onValueChange = { digit ->
                            actioner(OtpSmsEvent.OnDigitListValueChanged(index, digit))
                        },
                            onFocusChange = { actioner(OtpSmsEvent.OnFocusChanged(index, it)) },
                            focusRequesterDetail = FocusRequesterDetail(focusRequesterList, index),
                            codeInputState = codeInputState,
                            codeMessageStatus = codeMessageStatus
                        )
                    }
                }
            }

            CodeInputMessage(codeMessageStatus)

        }
    }
        // The key is a copy of the list, so any change in the digits restarts the effect, as does
        // a change in codeInputState.
        LaunchedEffect(digitList.toList(), key2 = codeInputState) {

            // The code is built from the list's default string form, such as "[1, 2, 3, 4, 5, 6]",
            // which is passed through toDigitCode.
            if (digitList.all { it.isNotBlank() }) {
                manager.clearFocus()
                actioner(OtpSmsEvent.OnValidateOtp(digitList.toList().toString().toDigitCode()))
            } else if (digitList.any { it.isNotBlank() }) {
                return@LaunchedEffect
            } else {
                // Runs on first show and after a reset clears every digit. The 50 ms wait places
                // the focus request after the fields' composition. An empty focusRequesterList
                // would make the index 0 lookup fail.
                delay(50)
                focusRequesterList[0].requestFocus()
            }
        }
    }

@Composable
fun CodeInputMessage(codeMessageStatus: OtpPasswordState) {
    // Only InvalidPassword shows a message; every other state renders nothing.
    if (codeMessageStatus == OtpPasswordState.InvalidPassword.INSTANCE) {
        InformationText(
            stringResource(DesignResources.string.otp_sms_code_not_valid),
            ColorPalette.color41
        )
    }
}

@Composable
fun CodeInputTextField(
    width: Dp,
    digit: String,
    onValueChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    focusRequesterDetail: FocusRequesterDetail,
    codeInputState: OtpToggleState,
    codeMessageStatus: OtpPasswordState
    ) {
    // The field reports its focus to the parent, attaches the requester at its own position, and
    // handles Backspace to step back one field.
    val modifier = Modifier.width(width)
        .height(56.dp)
        .onFocusChanged { onFocusChange(it.isFocused) }
        .focusRequester(focusRequesterDetail.getFocusRequestersList()[focusRequesterDetail.getPositionValue()])
        .onKeyEvent {
            // Acting only on key-up moves focus once per press. The event is consumed even on the
            // first field, where focus stays put. runCatching swallows any failure from
            // requestFocus.
            if (it.key == androidx.compose.ui.input.key.Key.Backspace && it.type == KeyEventType.KeyUp) {
                kotlin.runCatching {
                    if (focusRequesterDetail.getPositionValue() != 0) {
                        focusRequesterDetail.getFocusRequestersList()[focusRequesterDetail.getPositionValue() - 1].requestFocus()
                    }
                }
                return@onKeyEvent true
            }
            return@onKeyEvent false
        }.norlaVoMask(true)

    // Any state other than Disabled leaves the field editable.
    val isEnabled = codeInputState !is OtpToggleState.Disabled
    val keyboardOptions =
            KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Next,
            )
    // Only Enabled.INSTANCE gets the status-dependent border; every other toggle state gets the
    // disabled palette.
    val colors =
            when (codeInputState) {
                OtpToggleState.Enabled.INSTANCE -> TextFieldDefaults.outlinedTextFieldColors(
                    focusedBorderColor = ColorPalette.color1,
                    unfocusedBorderColor = codeMessageStatus.colorForStatus(ColorPalette.color59),
                    backgroundColor = ColorPalette.color18
                )
                else /* OtpToggleState.Disabled */ -> TextFieldDefaults.outlinedTextFieldColors(
                    unfocusedBorderColor = ColorPalette.color23,
                    backgroundColor = ColorPalette.color18
                )
            }

        OutlinedTextField(
            value = digit,
            onValueChange = {
                when (it.length) {
                    // For example, an empty field receiving "7" stores "7" and then focuses
                    // position + 1, unless this is the last field.
                    1 -> {
                        onValueChange(it.last().toString()).also {
                            kotlin.runCatching {
                                if (focusRequesterDetail.getPositionValue() != focusRequesterDetail.getFocusRequestersList().size - 1) {
                                    focusRequesterDetail.getFocusRequestersList()[focusRequesterDetail.getPositionValue() + 1].requestFocus()
                                }
                            }
                        }
                    }

                    // Case 1: a field holding "3" that receives "38" or "83" loses one '3' and
                    // stores "8". Case 2: a field receiving "33" stores "3", because List.minus
                    // drops only the first match. Case 3: an empty field receiving "12" stores
                    // "1".
                    2 -> {
                        // Keeps the newly typed character, dropping the one already in the field
                        onValueChange(
                            (digit.firstOrNull()?.let { old -> it.toList().minus(old) } ?: it.toList())
                                .first().toString()
                        ).also {
                            kotlin.runCatching {
                                if (focusRequesterDetail.getPositionValue() != focusRequesterDetail.getFocusRequestersList().size - 1) {
                                    focusRequesterDetail.getFocusRequestersList()[focusRequesterDetail.getPositionValue() + 1].requestFocus()
                                }
                            }
                        }
                    }

                    else -> {
                        // Clearing the field stores the empty digit without moving focus. Input of
                        // three or more characters, such as a pasted code, is ignored.
                        if (it.isEmpty())
                            onValueChange(it)
                    }
                }
            },
            modifier = modifier,
            enabled = isEnabled,
            singleLine = true,
            maxLines = 1,
            textStyle = CarrefourTypography.displayStyleLarge(MaterialTheme.typography)
                .copy(textAlign = TextAlign.Center),
            keyboardOptions = keyboardOptions,
            shape = RoundedCornerShape(Dimension.space4),
            colors = colors
        )

    }

/**
 * Maps an invalid password to the same color as the error message text; any other status keeps the
 * caller's border color.
 */
private fun OtpPasswordState.colorForStatus(
    otherwise: Color,
): Color {
    return when (this) {
        OtpPasswordState.InvalidPassword.INSTANCE -> ColorPalette.color41
        else -> otherwise
    }
}

// Width of one field: the available width minus the 8.dp gaps, shared between the fields
private fun calculateFieldWidth(parentWidth: Dp, fieldNumber: Int) =
    ((parentWidth - (fieldNumber - 1) * 8.dp) / fieldNumber).value.toInt().dp

/**
 * Shows text slightly inset from the start and top, using the badge style from the theme.
 */
@Composable
fun InformationText(text: String, color: Color) {
    androidx.compose.material.Text(
        text = text,
        modifier = Modifier.padding(start = Dimension.space4, top = Dimension.space4),
        color = color,
        style = CarrefourTypography.badgeStyle(MaterialTheme.typography)
    )
}

/**
 * Holds the digit and focus state for CodeInput and turns its events into state writes or an
 * onValidateOtp call. With the default fieldNumber of 6, six fields are shown.
 */
@Composable
fun OtpSmsInputComponent(
    codeInputState: OtpToggleState,
    codeMessageStatus: OtpPasswordState,
    onValidateOtp: (String) -> Unit,
    fieldNumber: Int = 6
) {

    // Sized once from fieldNumber, because remember has no key. A later change to fieldNumber
    // keeps these lists at their first size.
    val digitList = remember { mutableStateListOf (*Array(fieldNumber) { "" }) }
    // Written on every focus change and reset when the state turns Disabled.
    val isFocusState = remember { mutableStateListOf (*Array(fieldNumber) { false }) }
    val focusRequesterList = remember { List(fieldNumber) { FocusRequester() } }

    // Clearing every digit here also makes CodeInput's effect, which is keyed on the same state,
    // take its all-empty branch.
    LaunchedEffect(key1 = codeInputState) {
        if(codeInputState is OtpToggleState.Disabled) {
            digitList.indices.forEach {
                digitList[it] = ""
            }
            isFocusState.indices.forEach {
                isFocusState[it] = false
            }
        }
    }

    // Rebuilt only when onValidateOtp changes. The handler writes into the remembered lists, which
    // stay the same objects across recompositions.
    val handleAction = remember(onValidateOtp){
        { action: OtpSmsEvent ->
            when(action) {
                is OtpSmsEvent.OnValidateOtp -> {
                    onValidateOtp(action.getDigitCodeValue())
                }
                is OtpSmsEvent.OnDigitListValueChanged-> {
                    digitList[action.getIndexValue()] = action.getDigitString()
                }
                is OtpSmsEvent.OnFocusChanged-> {
                    isFocusState[action.getIndexValue()] = action.isFocusedValue()
                }
            }
        }
    }

   CodeInput(
            codeInputState =codeInputState ,
            codeMessageStatus = codeMessageStatus,
            fieldNumber = fieldNumber,
            digitList =digitList ,
            focusRequesterList = focusRequesterList,
            actioner = handleAction,
    )
}

/**
 * Shows six empty, enabled fields with the invalid-code message and error borders. The no-op
 * actioner means typing in the preview changes nothing.
 */
@Preview(showBackground = true)
@Composable
fun PreviewCodeInput() {
    val digitList = listOf("", "", "", "", "", "")
    val focusRequesterList = List(6) { FocusRequester() }
    oneAppTheme {
        CodeInput(
                    codeInputState =OtpToggleState.Enabled.INSTANCE ,
                    codeMessageStatus = OtpPasswordState.InvalidPassword.INSTANCE,
                    fieldNumber = 6,
                    digitList =digitList ,
                    focusRequesterList = focusRequesterList,
                    actioner = {},
            )
    }
}

/**
 * Uses the same state as PreviewCodeInput: six empty fields with the invalid-code message and a
 * no-op actioner.
 */
@Preview(showBackground = true)
@Composable
fun PreviewCodeInputCompact() {
    val digitList = listOf("", "", "", "", "", "")
    val focusRequesterList = List(6) { FocusRequester() }
    oneAppTheme {
        CodeInput(
                    codeInputState =OtpToggleState.Enabled.INSTANCE ,
                    codeMessageStatus = OtpPasswordState.InvalidPassword.INSTANCE,
                    fieldNumber = 6,
                    digitList =digitList ,
                    focusRequesterList = focusRequesterList,
                    actioner = {},
            )
    }
}
