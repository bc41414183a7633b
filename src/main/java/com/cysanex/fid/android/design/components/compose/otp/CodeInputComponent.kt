/*
 * Renders a code-entry form: a label, a horizontally scrolling row of single-character fields, an
 * optional validate button, a show/hide toggle and a status message. The caller supplies the
 * digits, focus flags, focus requesters and message status, and every interaction becomes an
 * OtpAction sent to onAction. Each field receives focusRequesterList together with its own index
 * in digitList, so the two lists are expected to line up by position. isCompact decides where the
 * validate button goes: inside the field row when false, or as a full-width button below
 * everything when true.
 */
package com.cysanex.fid.android.design.components.compose.otp

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.material3.Typography
import app.design.config.R

/**
 * Stateless: all state comes in as parameters, and every user interaction is sent back through
 * onAction as an OtpAction.
 */
@Composable
fun CodeInputComponent(
    numberOfFields: Int,
    fieldName: String,
    textIsFocusState: List<Boolean>,
    codeInputState: OtpFieldState,
    codeMessageStatus: OtpMessage,
    digitList: List<String>,
    focusRequesterList: List<FocusRequester>,
    blackDot: Char,
    isPasswordVisible: Boolean,
    isValidateButtonEnabled: Boolean,
    validateButtonVisibility: Boolean,
    isLoading: Boolean,
    isCompact: Boolean,
    onAction: (OtpAction) -> Unit,
) {
    // Sets the outer column's height to the largest intrinsic height of its children.
    Column(
        modifier = Modifier.height(IntrinsicSize.Max),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            // The label colour comes from the message status, with ColorPalette.getColor16()
            // passed in as the default colour.
            val color =
                getCodeMessageColor(codeMessageStatus, ColorPalette.getColor16())
            CodeInputLabel(
                label = fieldName,
                textIsFocusState = textIsFocusState,
                codeInputState = codeInputState,
                defaultColor = color,
            )
            // The horizontal scroll lets the row grow wider than the screen when there are many
            // fields, instead of squeezing or clipping them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimension2.space8)
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.Start,
            ) {
                // Each field captures its own index, so digit and focus events tell the onAction
                // which position changed.
                digitList.forEachIndexed { index, digit ->
                    CodeInputTextField(
                        digit = digit,
                        onValueChange = {
                            onAction(OtpAction.OnDigitChanged(index, it))
                        },
                        onFocusChange = {
                            onAction(OtpAction.OnFocusChanged(index, it))
                        },
                        focusRequesterDetail = FocusRequesterDetail(focusRequesterList, index),
                        blackDotState = blackDot,
                        passwordVisibilityState = isPasswordVisible,
                        codeInputState = codeInputState,
                        codeMessageStatus = codeMessageStatus,
                    )
                }
                // The inline button needs the button to be visible and the layout not compact, and
                // the compact button needs the opposite. So at most one of the two buttons is ever
                // shown.
                if (validateButtonVisibility && !isCompact) {
                    // The digits are joined with no separator, so ["1","2","3","4"] is sent as
                    // "1234". Any empty entries drop out, which makes a partly filled code
                    // shorter.
                    ValidateButton(
                        isEnabled = isValidateButtonEnabled,
                        isLoading = isLoading,
                        onClicked = {
                            val codeValue = digitList.joinToString("")
                            onAction(OtpAction.OnValidateButtonClicked(codeValue))
                        },
                    )
                }
            }

            // While the code is hidden (isPasswordVisible false), this shows the "display" text
            // with the eye-on icon. A click sends the negated flag, and the text only changes once
            // the caller passes the new value back in.
            TextWithAction(
                text = stringResource(if (!isPasswordVisible) R.string.loyalty_display_code else R.string.loyalty_hide_code),
                icon = if (!isPasswordVisible) R.drawable.ds_ic_eye_on else R.drawable.ds_ic_eye_off,
                textStyle = Typography.underlineBodyMedium,
                onClick = {
                    onAction(OtpAction.OnPasswordVisibilityChanged(!isPasswordVisible))
                },
                paddingTop = Dimension2.space4,
            )

            // The trailing lambda forwards a helper-link click as OnHelperLinkClicked, which
            // carries no data.
            CodeInputMessageComponent(
                codeMessageStatus = codeMessageStatus,
            ) {
                onAction(OtpAction.OnHelperLinkClicked)
            }
        }

        // In compact mode the button leaves the scrolling row and sits full width under the
        // column, labelled with numberOfFields.
        if (validateButtonVisibility && isCompact) {
            // This builds the same joined code as the inline button, and also receives
            // numberOfFields.
            ValidateLargeButton(
                isEnabled = isValidateButtonEnabled,
                isLoading = isLoading,
                fieldNumber = numberOfFields,
                onClicked = {
                    val codeValue = digitList.joinToString("")
                    onAction(OtpAction.OnValidateButtonClicked(codeValue))
                },
            )
        }
    }
}

/**
 * Renders one preview per OtpMessage from HelperTextPreviewProvider, with four filled, hidden
 * digits in non-compact mode, so the inline button is shown and numberOfFields is unused.
 */
@Preview(showBackground = true)
@Composable
fun CodeInputComponentPreview(
    @PreviewParameter(HelperTextPreviewProvider::class) codeMessageStatus: OtpMessage,
) {
    // Creates four requesters, one for each of the four preview digits, so the lists line up by
    // index.
    val focusRequesterList = List(4) { FocusRequester() }
    CodeInputComponent(
        numberOfFields = 1,
        fieldName = "Field Label",
        textIsFocusState = listOf(false, false, false, false),
        codeInputState = OtpFieldState.Default,
        codeMessageStatus = codeMessageStatus,
        digitList = listOf("1", "2", "3", "4"),
        focusRequesterList = focusRequesterList,
        blackDot = '•',
        isPasswordVisible = false,
        isValidateButtonEnabled = true,
        validateButtonVisibility = true,
        isLoading = false,
        isCompact = false,
        onAction = {},
    )
}
